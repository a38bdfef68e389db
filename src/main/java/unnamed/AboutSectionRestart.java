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
		Composer c = (Composer) composer;
		int u = LangSupport.updateFlags(changed | 1);
		SettingsComposables.AboutSection(u, c);
		return UnitResult.INSTANCE;
	}
}
