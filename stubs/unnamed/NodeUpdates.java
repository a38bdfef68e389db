package unnamed;

/** Stand-in for Compose's outlined Updater.set of a node's composite key hash. */
public final class NodeUpdates
{
	public static void setCompositeKeyHash(int hash, Composer composer, BiCallback setter, Composer same)
	{
		ComposeSetters.setValue(setter, composer, hash);
		ComposeSetters.syncCompositeKey(composer);
	}
}
