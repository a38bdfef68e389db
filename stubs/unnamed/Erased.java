package unnamed;

/** Stand-in for a Compose interaction that ends one that started: a press cancelled. */
public final class Erased extends ListEvent
{
	public final Inserted item;

	public Erased(Inserted item)
	{
		this.item = item;
	}
}
