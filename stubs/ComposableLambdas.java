package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's composable lambda helpers. */
public final class ComposableLambdas
{
	/** A lambda remembered at this call site that always runs the block of the latest composition. */
	public static ComposableLambda rememberComposableLambda(int key, Function2 block, Composer composer)
	{
		return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, ComposableLambda.adapt(block),
				composer.real, 0));
	}

	/** animation-core's Float.VectorConverter: first turns a Float into a DpSingle, second back. */
	public static final ValuePair FLOAT_CONVERTER = new ValuePair((ValueTransformer) value -> new DpSingle((Float) value),
			(ValueTransformer) vector -> ((DpSingle) vector).value);
}
