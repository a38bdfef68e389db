package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument: kotlin's Function1. */
public interface ValueTransformer extends Function1<Object, Object>
{
	@Override
	Object invoke(Object value);
}
