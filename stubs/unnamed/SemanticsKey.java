package unnamed;

/** Stand-in for Compose's SemanticsPropertyKey: known by identity, named for readers. */
public final class SemanticsKey
{
	public final String name;

	public SemanticsKey(String name)
	{
		this.name = name;
	}
}
