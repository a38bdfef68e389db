package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's mutableStateOf. */
public final class StateFactory
{
	/**
	 * Always uses structural equality, whereas Compose's mutableStateOf takes a policy argument
	 * and only defaults to that policy.
	 */
	public static MutableValueState mutableStateOf(Object value)
	{
		return new MutableValueState(value, SnapshotStateKt.structuralEqualityPolicy());
	}
}
