/*
 * Keeps all eight arguments of one SettingsPanel call so the composer can run that call again with
 * the same state, profile, devices and callbacks.
 */
package unnamed;

import java.util.List;

/** Recomposes SettingsComposables.SettingsPanel with the arguments it was called with. */
public final class SettingsPanelRestart implements TwoArgFunction
{
	public final SettingsState state;

	public final ControlProfile profile;

	public final List devices;

	public final ValueTransformer onUpdate;

	public final ValueTransformer onProfileChange;

	public final ValueSupplier onEditLayout;

	public final ValueSupplier onResume;

	public final ValueSupplier onExit;

	public final int changed;

	public SettingsPanelRestart(SettingsState state, ControlProfile profile, List devices, ValueTransformer onUpdate, ValueTransformer onProfileChange, ValueSupplier onEditLayout, ValueSupplier onResume, ValueSupplier onExit, int changed)
	{
		this.state = state;
		this.profile = profile;
		this.devices = devices;
		this.onUpdate = onUpdate;
		this.onProfileChange = onProfileChange;
		this.onEditLayout = onEditLayout;
		this.onResume = onResume;
		this.onExit = onExit;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// changed gets its lowest bit set before updateFlags; the flags handed in by the composer
		// are ignored.
		SettingsComposables.SettingsPanel(state, profile, devices, onUpdate, onProfileChange, onEditLayout, onResume, onExit, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
