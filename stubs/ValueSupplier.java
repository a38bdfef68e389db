package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments: kotlin's Function0 under the name the app's code uses. */
public interface ValueSupplier extends Function0<Object>
{
	@Override
	Object invoke();
}
