package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the library's two effects of keyed content: kind 0 marks it started, kind 1 shown. */
public final class ActionCallback implements Function2<Object, Object, Object>
{
	public final KeyedContentOwner owner;

	public final byte kind;

	public ActionCallback(KeyedContentOwner owner, Object continuation, byte kind)
	{
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object scope, Object continuation)
	{
		if(kind == 0)
		{
			owner.started = true;
		}
		else
		{
			owner.shown = true;
		}
		return UnitResult.INSTANCE;
	}
}
