/*
 * Stores one ChoiceChipRow call's title resource, options, selected index, callback and change
 * mask, and composes the row again with them when Compose restarts it. The flags passed in are
 * ignored; changed gets bit 0 set and goes through LangSupport.updateFlags.
 */
package unnamed;

import java.util.List;

/** Recomposes SettingsComposables.ChoiceChipRow with the arguments it was called with. */
public final class ChoiceChipRowRestart implements TwoArgFunction
{
	public final int titleRes;

	public final List options;

	public final int selectedIndex;

	public final ValueTransformer onSelect;

	public final int changed;

	public ChoiceChipRowRestart(int titleRes, List options, int selectedIndex, ValueTransformer onSelect, int changed)
	{
		this.titleRes = titleRes;
		this.options = options;
		this.selectedIndex = selectedIndex;
		this.onSelect = onSelect;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		SettingsComposables.ChoiceChipRow(titleRes, options, selectedIndex, onSelect, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
