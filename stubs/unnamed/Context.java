package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for Kotlin's Continuation, as ComputeNode and ListUpdater use it (not Android's Context). */
public interface Context extends Continuation<Object>
{
	/** The continuation itself when it is a Context, else a Context that hands on to it. */
	static Context of(Continuation continuation)
	{
		if(continuation instanceof Context)
		{
			return (Context) continuation;
		}

		return new Context()
		{
			@Override
			public CoroutineContext getContext()
			{
				return continuation.getContext();
			}

			@Override
			public void resumeWith(Object result)
			{
				continuation.resumeWith(result);
			}
		};
	}
}
