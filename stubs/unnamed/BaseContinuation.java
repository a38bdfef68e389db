package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the continuation a DispatchedContinuation wraps: kotlin's Continuation. */
public interface BaseContinuation extends Continuation<Object> { }
