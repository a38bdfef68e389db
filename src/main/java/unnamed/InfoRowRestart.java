/*
 * Keeps the arguments of one InfoRow call so the composer can run that call again by itself.
 */
package unnamed;

import java.util.List;

/** Recomposes SettingsComposables.InfoRow with the arguments it was called with. */
public final class InfoRowRestart implements TwoArgFunction
{
	public final String title;

	public final String value;

	public final List lines;

	public final int changed;

	public final int defaults;

	public InfoRowRestart(String title, String value, List lines, int changed, int defaults)
	{
		this.title = title;
		this.value = value;
		this.lines = lines;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// changed gets its lowest bit set before LangSupport.updateFlags, while defaults passes
		// through unchanged, so left-out parameters stay left out.
		SettingsComposables.InfoRow(title, value, lines, (Composer) composer, LangSupport.updateFlags(changed | 1), defaults);
		return UnitResult.INSTANCE;
	}
}
