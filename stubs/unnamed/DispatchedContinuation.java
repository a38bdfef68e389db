package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Stand-in for kotlinx's DispatchedContinuation; run as a task it resumes with state, or in mode 1 with a cancelled job's cancellation. */
public final class DispatchedContinuation implements Continuation<Object>, Runnable
{
	public final CoroutineDispatcher dispatcher;
	public final BaseContinuation continuation;
	public Object state;
	public int resumeMode;
	public final Object countOrElement;

	public DispatchedContinuation(CoroutineDispatcher dispatcher, BaseContinuation continuation)
	{
		this.dispatcher = dispatcher;
		this.continuation = continuation;
		countOrElement = ThreadContextKt.threadContextElements(continuation.getContext());
	}

	@Override
	public CoroutineContext getContext()
	{
		return continuation.getContext();
	}

	/** Resumes on the dispatcher when it needs dispatch, else through this thread's unconfined queue. */
	@Override
	public void resumeWith(Object result)
	{
		Throwable failure = ResultUtils.exceptionOrNull(result);
		state = failure == null ? result : new CompletedExceptionally(failure, false);
		resumeMode = 0;
		if(dispatcher.isDispatchNeeded(getContext()))
		{
			dispatcher.dispatch(getContext(), this);
			return;
		}
		EventLoop loop = ThreadLocalEventLoop.current();
		loop.dispatchUnconfined(this);
		if(loop.useCount < 1L << 32)
		{
			loop.incrementUseCount(true);
			try
			{
				while(loop.processUnconfinedEvent()) { }
			}
			finally
			{
				loop.decrementUseCount(true);
			}
		}
	}

	@Override
	public void run()
	{
		Object stored = state;
		CoroutineContext context = getContext();
		// Only mode 1 looks at the job, and it does so even when the stored state is exceptional,
		// so a cancelled job wins over a failure; kotlinx also checks in its other cancellable
		// mode, and only when the state holds no exception.
		Job job = resumeMode == 1 ? (Job) context.get(Job.Key) : null;
		Object old = ModifierUtils.updateThreadContext(context, countOrElement);
		try
		{
			continuation.resumeWith(job != null && !job.isActive() ? ResultKt.createFailure(job.getCancellationException())
					: stored instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) stored).cause) : stored);
		}
		catch(Throwable e)
		{
			handleFatalException(e);
		}
		finally
		{
			ModifierUtils.restoreThreadContext(context, old);
		}
	}

	public void handleFatalException(Throwable e)
	{
		CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), e);
	}
}
