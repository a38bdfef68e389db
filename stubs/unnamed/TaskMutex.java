package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Stand-in for Compose foundation's MutatorMutex: one mutation at a time; a new one cancels the running
 * one, then waits under a kotlinx Mutex until it has let go (MutexTask is its mutate body).
 */
public final class TaskMutex
{
	private final AtomicReference<Job> current = new AtomicReference<>();

	final Mutex lock = MutexKt.Mutex(false);

	/** Makes job the current mutation, cancelling the one it replaces. */
	void claim(Job job)
	{
		// Cancels regardless of priority; MutatorMutex fails a lower-priority new mutation
		// instead.
		Job previous = current.getAndSet(job);
		if (previous != null)
		{
			previous.cancel(null);
		}
	}

	/** Lets go of the lock job holds. */
	void release(Job job)
	{
		current.compareAndSet(job, null);
		lock.unlock(null);
	}
}
