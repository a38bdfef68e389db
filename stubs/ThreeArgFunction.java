package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments: kotlin's Function3 under the name the app's code uses. */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object>
{
	@Override
	Object invoke(Object first, Object second, Object third);
}
