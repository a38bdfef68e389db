/*
 * A FlowCollector whose emit forwards to apply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector: apply is emit. */
public interface Updater extends FlowCollector<Object>
{
	Object apply(Object value, Context cont);

	@Override
	default Object emit(Object value, Continuation<? super Unit> cont)
	{
		return apply(value, Context.of(cont));
	}
}
