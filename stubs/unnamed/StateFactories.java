package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** Stand-in for Compose's derivedStateOf. */
public final class StateFactories
{
	/** A state whose value is calculated from the states the calculation reads, and kept until they change. */
	public static ValueState derivedValue(ValueSupplier calculation)
	{
		State<Object> derived = SnapshotStateKt.derivedStateOf(calculation);
		return derived::getValue;
	}
}
