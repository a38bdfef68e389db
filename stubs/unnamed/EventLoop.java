package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for kotlinx's EventLoop, its unconfined part: useCount counts unconfined uses in its high 32 bits, and
 * resumes that come while one runs wait in a queue instead of deepening the stack.
 */
public final class EventLoop
{
	public long useCount;

	private final ArrayDeque<Runnable> unconfined = new ArrayDeque<>();

	public void incrementUseCount(boolean unconfined)
	{
		useCount += unconfined ? 1L << 32 : 1;
	}

	public void decrementUseCount(boolean unconfined)
	{
		useCount -= unconfined ? 1L << 32 : 1;
	}

	public void dispatchUnconfined(DispatchedContinuation task)
	{
		unconfined.addLast(task);
	}

	/** Runs the oldest queued task; false when none was queued. */
	public boolean processUnconfinedEvent()
	{
		Runnable task = unconfined.pollFirst();
		if(task == null)
		{
			return false;
		}
		task.run();
		return true;
	}
}
