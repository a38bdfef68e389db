package unnamed;

import kotlin.Result;

/** Stand-in for kotlin's Result helpers. */
public final class ResultUtils
{
	/** The exception of a failed result (kotlin's or ResultFailure), else null. */
	public static Throwable exceptionOrNull(Object result)
	{
		if(result instanceof Result.Failure)
		{
			return ((Result.Failure) result).exception;
		}
		return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
	}
}
