package unnamed;

/** Stand-in for Kotlin runtime helpers under the app's holder name. */
public final class CoreUtils
{
	/** Kotlin's Intrinsics.areEqual: equal, or both null. */
	public static boolean areEqual(Object first, Object second)
	{
		return first == null ? second == null : first.equals(second);
	}

	/** Compose's Offset.round: two packed floats (x high) to the nearest two packed ints. */
	public static long roundToIntOffset(long offset)
	{
		return (long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32
				| Math.round(Float.intBitsToFloat((int) offset)) & 0xFFFFFFFFL;
	}
}
