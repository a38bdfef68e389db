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

	/**
	 * A lambda whose block takes a receiver scope first: (scope, composer, changed). The runtime
	 * checks a block's arity by the first FunctionN it implements, so this one is a Function3 only.
	 */
	public ComposableLambda(int key, boolean tracked, ThreeArgFunction block)
	{
		real = ComposableLambdaKt.composableLambdaInstance(key, tracked, (Function3<Object, Object, Object, Object>) (scope, composer,
				changed) -> block.invoke(scope, new Composer((androidx.compose.runtime.Composer) composer), changed));
	}

	ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real)
	{
		this.real = real;
	}

	static Object adapt(Object block)
	{
		return new Adapter(block);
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

	/** Calls the app's block, which takes the app's Composer, from the real runtime. */
	static final class Adapter implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>
	{
		final Object block;

		Adapter(Object block)
		{
			this.block = block;
		}

		@Override
		public Object invoke(Object composer, Object changed)
		{
			return ((Function2) block).invoke(new Composer((androidx.compose.runtime.Composer) composer), changed);
		}

		@Override
		public Object invoke(Object scope, Object composer, Object changed)
		{
			return ((Function3) block).invoke(scope, new Composer((androidx.compose.runtime.Composer) composer), changed);
		}
	}
}
