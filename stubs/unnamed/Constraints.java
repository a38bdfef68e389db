package unnamed;

/**
 * Stand-in for Compose UI's packed Constraints: min and max width and height, 16 bits each, in one
 * long; 0xFFFF is an unbounded maximum.
 */
public final class Constraints
{
	public static final int INFINITY = Integer.MAX_VALUE;

	public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight)
	{
		return (long) pack(minWidth) << 48 | (long) pack(maxWidth) << 32 | (long) pack(minHeight) << 16 | pack(maxHeight);
	}

	private static int pack(int value)
	{
		// Out-of-range values are clamped, so pack(70000) gives 65534 and pack(-5) gives 0, where
		// Compose's Constraints throws on negative bounds.
		return value == INFINITY ? 0xFFFF : Math.min(Math.max(value, 0), 0xFFFE);
	}

	private static int unpack(long constraints, int shift)
	{
		int value = (int) (constraints >>> shift) & 0xFFFF;
		return value == 0xFFFF ? INFINITY : value;
	}

	public static int minWidth(long constraints)
	{
		return unpack(constraints, 48);
	}

	public static int minHeight(long constraints)
	{
		return unpack(constraints, 16);
	}

	/** The width nearest to width that the constraints allow. */
	public static int widthOf(long constraints, int width)
	{
		return Math.max(minWidth(constraints), Math.min(width, Limits.maxWidth(constraints)));
	}

	public static int heightOf(long constraints, int height)
	{
		return Math.max(minHeight(constraints), Math.min(height, Limits.maxHeight(constraints)));
	}

	/** The same maxima with no minimum. */
	public static long loose(long constraints)
	{
		return of(0, Limits.maxWidth(constraints), 0, Limits.maxHeight(constraints));
	}
}
