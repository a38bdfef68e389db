package unnamed;

/** Stand-in for Compose's TextUnit: a packed sp value (the float's bits, with bit 32 set when specified). */
public final class FontSpec
{
	public static final long UNSPECIFIED = 0L;

	public static long sp(float sp)
	{
		return 1L << 32 | Float.floatToRawIntBits(sp) & 0xFFFFFFFFL;
	}

	/** A letter spacing of em times the font size (bit 33 marks an em unit). */
	public static long letterSpacing(double em)
	{
		return 2L << 32 | Float.floatToRawIntBits((float) em) & 0xFFFFFFFFL;
	}

	public static boolean isEm(long unit)
	{
		return (unit >>> 32) == 2;
	}

	public static float value(long sp)
	{
		return Float.intBitsToFloat((int) sp);
	}
}
