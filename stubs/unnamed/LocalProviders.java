package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

/** Stand-in for Compose's CompositionLocalProvider. */
public final class LocalProviders
{
	public static void provide(ProvidedValue value, ComposableLambda content, Composer composer, int changed)
	{
		provideAll(new ProvidedValue[] {value}, content, composer, changed);
	}

	/** Runs content with each value's local giving it; the holders are kept across recompositions. */
	public static void provideAll(ProvidedValue[] values, ComposableLambda content, Composer composer, int changed)
	{
		androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
		for(int i = 0; i < values.length; i++)
		{
			Object previous = composer.rememberedValue();
			Value holder = values[i].local.resolve(values[i], previous instanceof Value ? (Value) previous : null);
			if(holder != previous)
			{
				composer.updateRememberedValue(holder);
			}
			real[i] = ((CompositionLocalKey) values[i].local).local.provides(holder);
		}
		// Passes 0, not changed, so Compose compares every argument instead of trusting the
		// caller's flags.
		CompositionLocalKt.CompositionLocalProvider(real, (kotlin.jvm.functions.Function2) content.real, composer.real, 0);
		composer.compositeKeyHash = composer.real.getCompositeKeyHashCode();
	}
}
