package unnamed;

/** Stand-in for Compose UI's Placeable.PlacementScope. */
public final class PlacementContext
{
	public static final PlacementContext INSTANCE = new PlacementContext();

	/** Places placeable at (x, y) in the layout that is placing it. */
	public static void place(PlacementContext scope, Placeable placeable, int x, int y)
	{
		placeable.x = x;
		placeable.y = y;
	}
}
