package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (a composable body: composer, changed flags); kotlin's Function2. */
public interface TwoArgFunction extends Function2<Object, Object, Object>
{
	Object invokeWithFlags(Object first, Object second);

	@Override
	default Object invoke(Object first, Object second)
	{
		return invokeWithFlags(first, second);
	}
}
