package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's padding modifiers and effects. */
public final class PaddingModifiers
{
	/** padding(horizontal, vertical); bit 0 of defaults leaves horizontal at 0, bit 1 vertical. */
	public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults)
	{
		return paddingBoth(modifier, (defaults & 1) != 0 ? 0F : horizontal, (defaults & 2) != 0 ? 0F : vertical);
	}

	public static Modifier paddingBoth(Modifier modifier, float horizontal, float vertical)
	{
		return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
	}

	/** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of defaults leave that side at 0. */
	public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults)
	{
		return modifier.then(new PaddingElement((defaults & 1) != 0 ? 0F : start, (defaults & 2) != 0 ? 0F : top,
				(defaults & 4) != 0 ? 0F : end, (defaults & 8) != 0 ? 0F : bottom));
	}

	/** LaunchedEffect: runs block (a suspend CoroutineScope block) while key stays the same; a new key restarts it. */
	public static void launchedEffect(Function2 block, Composer composer, Object key)
	{
		EffectsKt.LaunchedEffect(key, block, composer.real, 0);
	}

	/** DisposableEffect: runs effect when key is new; the result it gives is disposed on the next key or on leaving. */
	public static void disposableEffect(Object key, ValueTransformer effect, Composer composer)
	{
		EffectsKt.DisposableEffect(key, (Function1) effect, composer.real, 0);
	}

	/** AndroidView(factory, modifier, update): a view factory makes, shown in the node tree and updated on each composition. */
	public static void AndroidView(ValueTransformer factory, Modifier modifier, ValueTransformer update, Composer composer, int changed)
	{
		EmbeddedViewHost.embed(factory, modifier, update, composer);
	}
}
