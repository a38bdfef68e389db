/*
 * Keeps the arguments of one SwitchRow call so the composer can run it again. noteRes is an
 * Integer because callers such as SectionCardContent pass null for no note.
 */
package unnamed;

/** Recomposes SettingsComposables.SwitchRow with the arguments it was called with. */
public final class ScopeUpdateBlock implements TwoArgFunction
{
	public final int nameRes;

	public final Integer noteRes;

	public final boolean enabled;

	public final ValueTransformer onToggle;

	public final int changed;

	public ScopeUpdateBlock(int nameRes, Integer noteRes, boolean enabled, ValueTransformer onToggle, int changed)
	{
		this.nameRes = nameRes;
		this.noteRes = noteRes;
		this.enabled = enabled;
		this.onToggle = onToggle;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// changed gets its lowest bit set before LangSupport.updateFlags; the incoming flags are
		// not read.
		SettingsComposables.SwitchRow(nameRes, noteRes, enabled, onToggle, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
