package unnamed;

/** Stand-in for Kotlin's failures: each throws. */
public final class Failures
{
	/** A when over a sealed type met a type it does not know. */
	public static void unexpectedType()
	{
		throw new kotlin.NoWhenBranchMatchedException();
	}

	/** A value that must not be null was. */
	public static void nullValue()
	{
		throw new NullPointerException();
	}
}
