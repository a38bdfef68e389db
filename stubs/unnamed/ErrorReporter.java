package unnamed;

/** Stand-in for Kotlin's requireNotNull failure: report throws IllegalArgumentException with the message. */
public final class ErrorReporter
{
	public static void report(String message)
	{
		throw new IllegalArgumentException(message);
	}
}
