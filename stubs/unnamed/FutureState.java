package unnamed;

/** Stand-in for androidx.concurrent's AbstractResolvableFuture fields: its value, listeners and waiters. */
public final class FutureState
{
	public volatile Object value;

	public volatile ListenerNode listeners;

	public volatile WaiterNode waiters;
}
