package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the frame of a compiled suspend function: kotlin's ContinuationImpl, whose invokeSuspend is resume. */
public abstract class ComputeNodeBase extends ContinuationImpl implements Context
{
	protected ComputeNodeBase(Context completion)
	{
		super(completion);
	}

	public abstract Object resume(Object value);

	@Override
	protected final Object invokeSuspend(Object result)
	{
		return resume(result);
	}
}
