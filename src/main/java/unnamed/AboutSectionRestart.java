/*
 * Rebuilds the about section alone when Compose restarts its scope; the flags passed in are
 * ignored, and the stored changed value, with bit 0 set, goes through LangSupport.updateFlags.
 */
package unnamed;

/** Recomposes SettingsComposables.AboutSection with the arguments it was called with. */
public final class AboutSectionRestart implements TwoArgFunction
{
	public final int changed;

	public AboutSectionRestart(int changed)
	{
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		SettingsComposables.AboutSection(LangSupport.updateFlags(changed | 1), (Composer) composer);
		return UnitResult.INSTANCE;
	}
}
