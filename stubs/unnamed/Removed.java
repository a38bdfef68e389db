package unnamed;

/** Stand-in for a Compose interaction that ends one that started: the end of a hover or focus. */
public final class Removed extends ListEvent
{
	public final Added item;

	public Removed(Added item)
	{
		this.item = item;
	}
}
