package unnamed;

/** Stand-in for Compose's snapshot mutable state made with a mutation policy. */
public final class StateRecordHolder extends MutableValueState
{
	public StateRecordHolder(Object value, ComposeNode policy)
	{
		super(value, policy);
	}
}
