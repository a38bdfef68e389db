package unnamed;

/** Stand-in for Compose's Color.toArgb for packed sRGB colours. */
public final class ColorConversion
{
	public static int toArgb(long color)
	{
		return (int) (color >>> 32);
	}
}
