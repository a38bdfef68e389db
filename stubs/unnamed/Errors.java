package unnamed;

/** Stand-in for kotlin's throw helpers: each throws. */
public final class Errors
{
	public static void noWhenBranchMatched()
	{
		throw new kotlin.NoWhenBranchMatchedException();
	}

	public static void illegalState(String message)
	{
		throw new IllegalStateException(message);
	}

	public static void illegalArgument(String message)
	{
		throw new IllegalArgumentException(message);
	}
}
