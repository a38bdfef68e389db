package unnamed;

/** Stand-in for the library owner of keyed content: its key, and whether its two effects have started. */
public final class KeyedContentOwner
{
	public final ContentKey key;

	public boolean started;

	public boolean shown;

	public KeyedContentOwner(ContentKey key)
	{
		this.key = key;
	}
}
