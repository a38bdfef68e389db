package unnamed;

/** Stand-in for a Compose interaction that ends one that started: a press released. */
public final class Deleted extends ListEvent
{
	public final Inserted item;

	public Deleted(Inserted item)
	{
		this.item = item;
	}
}
