package unnamed;

/** Stand-in for the library's two effects of keyed content: kind 0 marks it started, kind 1 shown. */
public final class ActionCallback implements eb
{
	public final uv0 owner;

	public final byte kind;

	public ActionCallback(uv0 owner, Object continuation, byte kind)
	{
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public Object II1l(Object scope, Object continuation)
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
