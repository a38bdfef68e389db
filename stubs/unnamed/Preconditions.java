package unnamed;

/** Stand-in for Compose's throwIllegalStateException: throws. */
public final class Preconditions
{
	public static void illegalState(String message)
	{
		throw new IllegalStateException(message);
	}
}
