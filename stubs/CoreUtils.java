package unnamed;

/** Stand-in for Kotlin runtime helpers under the app's holder name. */
public final class CoreUtils
{
	/** Kotlin's Intrinsics.areEqual: equal, or both null. */
	public static boolean areEqual(Object first, Object second)
	{
		return first == null ? second == null : first.equals(second);
	}
}
