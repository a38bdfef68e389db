package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's ComposableLambda: hands on to a real one, whose restart scope reruns the
 * latest block given; the block is called with the app's Composer.
 */
public final class ComposableLambda
{
	public final androidx.compose.runtime.internal.ComposableLambda real;

	public ComposableLambda(int key, boolean tracked, Function2 block)
	{
		real = ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block));
	}

	/** A lambda whose block takes a receiver scope first: (scope, composer, changed). */
	public ComposableLambda(int key, boolean tracked, ThreeArgFunction block)
	{
		real = ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block));
	}

	ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real)
	{
		this.real = real;
	}

	/**
	 * The block as the real runtime calls it, with its composer, handing the app's Composer on. The
	 * runtime tells a block's arity by the first FunctionN it implements, so each is one only.
	 */
	static Object adapt(Object block)
	{
		if(block instanceof ThreeArgFunction)
		{
			return (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> ((ThreeArgFunction) block).invoke(scope,
					new Composer((androidx.compose.runtime.Composer) composer), changed);
		}
		return (Function2<Object, Object, Object>) (composer, changed) -> ((Function2) block).invoke(
				new Composer((androidx.compose.runtime.Composer) composer), changed);
	}

	public Object invoke(Composer composer, int changed)
	{
		return real.invoke(composer.real, changed);
	}

	public Object invoke(Object scope, Composer composer, int changed)
	{
		return real.invoke(scope, composer.real, changed);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ComposableLambda && ((ComposableLambda) other).real == real;
	}

	@Override
	public int hashCode()
	{
		return real.hashCode();
	}
}
