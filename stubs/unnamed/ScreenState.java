package unnamed;

import java.util.List;

/** Stand-in for the state of a library list-detail screen: its title, its entries and the index picked (-1 for none). */
public final class ScreenState
{
	public final String title;

	public final MutableValueState entries;

	public final MutableValueState selected = StateFactory.mutableStateOf(-1);

	public ScreenState(String title, List<String> entries)
	{
		this.title = title;
		this.entries = StateFactory.mutableStateOf(entries);
	}
}
