package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stand-in for Compose's composable lambda helpers. */
public final class ComposableLambdas
{
	/** A lambda remembered at this call site that always runs the block of the latest composition. */
	public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer)
	{
		return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, ComposableLambda.adapt(block),
				composer.real, 0));
	}

	/** animation-core's Float.VectorConverter: first turns a Float into a DpSingle, second back. */
	public static final ValuePair FLOAT_CONVERTER = new ValuePair((ValueTransformer) value -> new DpSingle((Float) value),
			(ValueTransformer) vector -> ((DpSingle) vector).value);

	/** A box in modifier with content aligned as options say. */
	public static void Box(Modifier modifier, BoxOptions options, ComposableLambda content, Composer composer, int changed)
	{
		Layouts.node(composer, NodeFactoryHolder.FACTORY, BoxLayouts.boxMeasurePolicy(options.alignment, false), modifier, null,
				null, () -> content.invoke(composer, 0));
	}

	/** Dialog: shows content in a window over the screen while this call stays in the composition. */
	public static void Dialog(ValueSupplier onDismiss, DialogProperties properties, ComposableLambda content, Composer composer, int changed)
	{
		android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
		// properties is never read here, while Compose's Dialog applies its DialogProperties.
		PaddingModifiers.disposableEffect(content, scope -> {
			DialogWindow window = DialogWindow.show(context, (TwoArgFunction) (c, flags) -> content.invoke((Composer) c, 0), onDismiss);
			return (androidx.compose.runtime.DisposableEffectResult) window::dismiss;
		}, composer);
	}
}
