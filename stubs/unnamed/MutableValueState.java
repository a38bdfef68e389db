package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's MutableState, backed by a real snapshot state: reads
 * in composition are tracked and a write recomposes their readers.
 */
public class MutableValueState implements ValueState, MutableState<Object>
{
	public final MutableState<Object> state;

	public MutableValueState(Object value, SnapshotMutationPolicy<Object> policy)
	{
		state = SnapshotStateKt.mutableStateOf(value, policy);
	}

	@Override
	public Object getValue()
	{
		return state.getValue();
	}

	@Override
	public void setValue(Object value)
	{
		state.setValue(value);
	}

	@Override
	public Object component1()
	{
		return getValue();
	}

	@Override
	public Function1<Object, kotlin.Unit> component2()
	{
		return state.component2();
	}
}
