/*
 * Keeps the arguments of one ProgressPercentRow call, with its value, range and optional note
 * text, so the composer can run it again.
 */
package unnamed;

/** Recomposes SettingsComposables.ProgressPercentRow with the arguments it was called with. */
public final class ScopeUpdateBlockB implements TwoArgFunction
{
	public final int nameRes;

	public final float liveVal;

	public final ProgressRange range;

	public final String noteText;

	public final ValueTransformer onChange;

	public final int changed;

	public final int defaults;

	public ScopeUpdateBlockB(int nameRes, float liveVal, ProgressRange range, String noteText, ValueTransformer onChange, int changed, int defaults)
	{
		this.nameRes = nameRes;
		this.liveVal = liveVal;
		this.range = range;
		this.noteText = noteText;
		this.onChange = onChange;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// changed gets its lowest bit set before updateFlags, while defaults is passed on
		// untouched; SectionCardContent's slide calls use 8 there.
		SettingsComposables.ProgressPercentRow(nameRes, liveVal, range, noteText, onChange, (Composer) composer, LangSupport.updateFlags(changed | 1), defaults);
		return UnitResult.INSTANCE;
	}
}
