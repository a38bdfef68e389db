package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stand-in for kotlin's coroutine intrinsics: the very marker object a suspend call returns when it suspends. */
public final class SuspendMarker
{
	public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

	private SuspendMarker() { }
}
