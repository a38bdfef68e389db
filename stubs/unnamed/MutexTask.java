package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for Compose foundation's MutatorMutex.mutate body, a suspend lambda on a CoroutineScope:
 * claims the mutex for the scope's job (cancelling the running mutation), takes the lock, runs block,
 * and lets go however block ends.
 */
public final class MutexTask extends SuspendLambda implements Function2<Object, Object, Object>
{
	private final TaskMutex mutex;

	private final ToolbarSessionBlock block;

	private final byte kind;

	private int label;

	private Object scope;

	private Job job;

	public MutexTask(TaskMutex mutex, ToolbarSessionBlock block, Continuation<Object> completion, byte kind)
	{
		super(2, completion);
		this.mutex = mutex;
		this.block = block;
		this.kind = kind;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Continuation create(Object value, Continuation<?> completion)
	{
		MutexTask task = new MutexTask(mutex, block, (Continuation<Object>) completion, kind);
		task.scope = value;
		return task;
	}

	@Override
	public Object invoke(Object scope, Object completion)
	{
		return ((MutexTask) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	protected Object invokeSuspend(Object result)
	{
		Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
		switch (label)
		{
			case 0:
				ResultKt.throwOnFailure(result);
				job = JobKt.getJob(((CoroutineScope) scope).getCoroutineContext());
				// Takes no MutatePriority, unlike MutatorMutex.mutate, where the priority decides
				// whether the running mutation is cancelled or the call fails.
				mutex.claim(job);
				label = 1;
				if (mutex.lock.lock(null, this) == suspended)
				{
					return suspended;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			case 2:
				try
				{
					ResultKt.throwOnFailure(result);
				}
				finally
				{
					mutex.release(job);
				}
				return Unit.INSTANCE;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		// The lock is held from here on.
		label = 2;
		Object outcome;
		try
		{
			outcome = block.invoke(this);
		}
		catch (Throwable failure)
		{
			mutex.release(job);
			throw failure;
		}
		if (outcome == suspended)
		{
			return suspended;
		}
		mutex.release(job);
		return Unit.INSTANCE;
	}
}
