package unnamed;

/** Stand-in for Kotlin's Intrinsics under the app's name. */
public final class Engine
{
	public static boolean isEqual(Object first, Object second)
	{
		return first == null ? second == null : first.equals(second);
	}
}
