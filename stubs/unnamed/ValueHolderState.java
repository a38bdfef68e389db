package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for kotlinx's StateFlowImpl: hands on to a real MutableStateFlow, CommonSingletons.NULL_VALUE being null. */
public final class ValueHolderState
{
	public final MutableStateFlow<Object> flow;

	public ValueHolderState(Object value)
	{
		flow = StateFlowKt.MutableStateFlow(value == CommonSingletons.NULL_VALUE ? null : value);
	}
}
