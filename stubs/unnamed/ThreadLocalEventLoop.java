package unnamed;

/** Stand-in for kotlinx's ThreadLocalEventLoop: each thread's own EventLoop. */
public final class ThreadLocalEventLoop
{
	private static final ThreadLocal<EventLoop> LOOP = ThreadLocal.withInitial(EventLoop::new);

	public static EventLoop current()
	{
		return LOOP.get();
	}
}
