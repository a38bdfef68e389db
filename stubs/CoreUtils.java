package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for the libraries' small static helpers that the app's code calls under this holder's name. */
public final class CoreUtils
{
	private CoreUtils() { }

	/** kotlinx's coroutineScope: runs block in a child scope, suspending until it and its children end. */
	public static Object runWithContinuation(MutexTask block, ResumeHandle continuation)
	{
		return CoroutineScopeKt.coroutineScope(block, continuation);
	}
}
