package unnamed;

/** Stand-in for AbstractResolvableFuture.Listener; TOMBSTONE marks a list already taken. */
public final class ListenerNode
{
	public static final ListenerNode TOMBSTONE = new ListenerNode();
}
