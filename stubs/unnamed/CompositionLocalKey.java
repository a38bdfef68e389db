package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: the app's ValueResolver, carried through the
 * composition by a real local that holds the resolved value holder.
 */
public final class CompositionLocalKey extends ValueResolver
{
	/**
	 * Compares provided holders by identity, where compositionLocalOf by default compares them
	 * structurally.
	 */
	public final ProvidableCompositionLocal<Object> local = CompositionLocalKt.compositionLocalOf(
			SnapshotStateKt.referentialEqualityPolicy(), this::getStateHolder);

	public CompositionLocalKey(ValueSupplier defaultValue)
	{
		super(defaultValue);
	}

	public ProvidedValue provides(Object value)
	{
		return wrapValue(value);
	}
}
