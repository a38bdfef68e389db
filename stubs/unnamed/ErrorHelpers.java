package unnamed;

/** Stand-in for Compose's throwIllegalArgumentException: throws. */
public final class ErrorHelpers
{
	public static void throwIllegalArgument(String message)
	{
		throw new IllegalArgumentException(message);
	}
}
