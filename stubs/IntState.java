package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** Stand-in for Compose's mutableIntStateOf: an int snapshot state. */
public final class IntState
{
	public final MutableIntState state;

	public IntState(int value)
	{
		state = SnapshotIntStateKt.mutableIntStateOf(value);
	}

	public int getIntValue()
	{
		return state.getIntValue();
	}

	public void setIntValue(int value)
	{
		state.setIntValue(value);
	}
}
