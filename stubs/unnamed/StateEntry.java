package unnamed;

/** Stand-in for the library value a layout callback reports: a node's placed size. */
public class StateEntry
{
	public final int width;

	public final int height;

	public StateEntry(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
}
