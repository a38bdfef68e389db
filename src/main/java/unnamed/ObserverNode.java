/*
 * A two-argument function whose body lives in native code: the constructor passes its arguments to
 * the native i$0, and invoke forwards both arguments to the native II1l and returns its result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ObserverNode implements Function2<Object, Object, Object>
{
	public ValueTransformer key;
	public short flags;
	public List items;
	public ObserverScope owner;

	public ObserverNode(ObserverScope scope, List items, ValueTransformer key, int flags)
	{
		i$0(scope, items, key, flags);
	}

	@Override
	public final Object invoke(Object first, Object second)
	{
		return II1l(first, second);
	}

	public final native Object II1l(Object first, Object second);

	private final native void i$0(ObserverScope scope, List items, ValueTransformer key, int flags);
}
