package unnamed;

/** Stand-in for Constraints.maxWidth / maxHeight of packed constraints. */
public final class Limits
{
	public static int maxWidth(long constraints)
	{
		// Reads a fixed 16-bit field, while Compose's packing varies its field widths.
		int value = (int) (constraints >>> 32) & 0xFFFF;
		return value == 0xFFFF ? Constraints.INFINITY : value;
	}

	public static int maxHeight(long constraints)
	{
		int value = (int) constraints & 0xFFFF;
		return value == 0xFFFF ? Constraints.INFINITY : value;
	}
}
