/*
 * Keeps the title resource of one SectionHeader call so the composer can run it again.
 */
package unnamed;

/** Recomposes SettingsComposables.SectionHeader with the arguments it was called with. */
public final class SectionHeaderRestart implements TwoArgFunction
{
	public final int titleRes;

	public final int changed;

	public SectionHeaderRestart(int titleRes, int changed)
	{
		this.titleRes = titleRes;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// changed gets its lowest bit set before updateFlags; the incoming flags are not read.
		SettingsComposables.SectionHeader(titleRes, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
