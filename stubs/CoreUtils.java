package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/** Stand-in for Kotlin runtime helpers under the app's holder name. */
public final class CoreUtils
{
	/** Kotlin's Intrinsics.areEqual: equal, or both null. */
	public static boolean areEqual(Object first, Object second)
	{
		return first == null ? second == null : first.equals(second);
	}

	/** kotlinx's updateUndispatchedCompletion: the undispatched coroutine among the callers, keeping oldValue to restore. */
	public static UndispatchedCoroutine updateUndispatchedCompletion(BaseContinuation continuation, CoroutineContext context,
			Object oldValue)
	{
		return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
	}
}
