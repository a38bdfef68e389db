package unnamed;

/** Stand-in for AbstractResolvableFuture.Waiter: a waiting thread in a list. */
public final class WaiterNode
{
	/**
	 * Starts null here, unlike AbstractResolvableFuture.Waiter, whose constructor stores the
	 * current thread.
	 */
	public volatile Thread thread;

	public volatile WaiterNode next;
}
