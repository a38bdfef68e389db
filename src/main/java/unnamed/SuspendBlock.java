package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend block run as a launched effect: invoked with the effect's CoroutineScope and a continuation. */
public interface SuspendBlock extends Function2<Object, Object, Object> { }
