package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/** Stand-in for the libraries' small static helpers. */
public final class CoreUtils
{
	private CoreUtils() { }

	/** Kotlin's Intrinsics.areEqual: equal, or both null. */
	public static boolean areEqual(Object first, Object second)
	{
		return first == null ? second == null : first.equals(second);
	}

	/** kotlinx's coroutineScope: runs block in a child scope, suspending until it and its children end. */
	public static Object runWithContinuation(MutexTask block, ResumeHandle continuation)
	{
		return CoroutineScopeKt.coroutineScope(block, continuation);
	}

	/** Compose's Offset.round: two packed floats (x high) to the nearest two packed ints. */
	public static long roundToIntOffset(long offset)
	{
		return (long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32
				| Math.round(Float.intBitsToFloat((int) offset)) & 0xFFFFFFFFL;
	}

	/** kotlinx's updateUndispatchedCompletion: the undispatched coroutine among the callers, keeping oldValue to restore. */
	public static UndispatchedCoroutine updateUndispatchedCompletion(BaseContinuation continuation, CoroutineContext context,
			Object oldValue)
	{
		return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
	}
}
