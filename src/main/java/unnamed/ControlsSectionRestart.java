/*
 * Captures one ControlsSection call (state, profile, its three callbacks and the change mask), so
 * Compose can rebuild the section alone on restart. It ignores the flags passed in and sends
 * changed with bit 0 set through LangSupport.updateFlags.
 */
package unnamed;

/** Recomposes SettingsComposables.ControlsSection with the arguments it was called with. */
public final class ControlsSectionRestart implements TwoArgFunction
{
	public final SettingsState state;

	public final ControlProfile profile;

	public final ValueTransformer onUpdate;

	public final ValueTransformer onProfileChange;

	public final ValueSupplier onEditLayout;

	public final int changed;

	public ControlsSectionRestart(SettingsState state, ControlProfile profile, ValueTransformer onUpdate, ValueTransformer onProfileChange, ValueSupplier onEditLayout, int changed)
	{
		this.state = state;
		this.profile = profile;
		this.onUpdate = onUpdate;
		this.onProfileChange = onProfileChange;
		this.onEditLayout = onEditLayout;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		SettingsComposables.ControlsSection(state, profile, onUpdate, onProfileChange, onEditLayout, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
