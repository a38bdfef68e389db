package unnamed;

/** Stand-in for kotlinx's IncompleteStateBox: a job state value kept boxed. */
public final class CompletedWrapper
{
	public final Object value;

	public CompletedWrapper(Object value)
	{
		this.value = value;
	}
}
