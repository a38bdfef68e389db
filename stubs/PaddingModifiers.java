package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's padding modifiers and effects under the app's holder name. */
public final class PaddingModifiers
{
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
}
