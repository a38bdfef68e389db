package unnamed;

/** Stand-in for kotlin's Result.Failure; ResultUtils and DispatchedContinuation read it as a failed result. */
public final class ResultFailure
{
	public final Throwable exception;

	public ResultFailure(Throwable exception)
	{
		this.exception = exception;
	}
}
