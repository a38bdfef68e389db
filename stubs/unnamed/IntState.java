package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's mutableIntStateOf: an int snapshot state (its value boxed as an Integer). */
public final class IntState extends MutableValueState
{
	public IntState(int value)
	{
		super(value, SnapshotStateKt.structuralEqualityPolicy());
	}

	public int getIntValue()
	{
		return ((Number) getValue()).intValue();
	}

	public void setIntValue(int value)
	{
		setValue(value);
	}
}
