package unnamed;

/** Stand-in for the library's nested scroll scope of a scrolling logic. */
public final class NestedScrollScope
{
	public final ScrollingLogic logic;

	public NestedScrollScope(ScrollingLogic logic)
	{
		this.logic = logic;
	}
}
