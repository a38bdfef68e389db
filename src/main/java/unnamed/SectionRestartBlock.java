/*
 * Keeps the state and update handler of one section call so the composer can run it again.
 */
package unnamed;

/** Recomposes SettingsComposables.OverlaySection (kind 0) or PictureSection (kind 1) with its arguments. */
public final class SectionRestartBlock implements TwoArgFunction
{
	public final SettingsState state;

	public final ValueTransformer onUpdate;

	public final int changed;

	public final byte kind;

	public SectionRestartBlock(SettingsState state, ValueTransformer onUpdate, int changed, byte kind)
	{
		this.state = state;
		this.onUpdate = onUpdate;
		this.changed = changed;
		this.kind = kind;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// Only kind 0 gives the overlay section; every other kind gives the picture section.
		if(kind == 0)
		{
			SettingsComposables.OverlaySection(state, onUpdate, (Composer) composer, LangSupport.updateFlags(changed | 1));
		}
		else
		{
			SettingsComposables.PictureSection(state, onUpdate, (Composer) composer, LangSupport.updateFlags(changed | 1));
		}
		return UnitResult.INSTANCE;
	}
}
