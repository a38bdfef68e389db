package unnamed;

/** Stand-in for Compose's TextUnit: a packed sp value (the float's bits, with bit 32 set when specified). */
public final class FontSpec
{
	public static final long UNSPECIFIED = 0L;

	/** n.sp. */
	public static long fontWeight(int sp)
	{
		return sp(sp);
	}

	public static long sp(float sp)
	{
		return 1L << 32 | Float.floatToRawIntBits(sp) & 0xFFFFFFFFL;
	}

	/** A letter spacing of em times the font size, in sp. */
	public static long letterSpacing(float sp)
	{
		return sp(sp);
	}

	public static float value(long sp)
	{
		return Float.intBitsToFloat((int) sp);
	}
}
