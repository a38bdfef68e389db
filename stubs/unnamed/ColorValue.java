package unnamed;

/**
 * Stand-in for Compose's Color: a packed long holding an sRGB ARGB colour in its high 32 bits, and
 * its boxed form.
 */
public final class ColorValue
{
	public static final long TRANSPARENT = 0L;

	public static final long BLACK = of(0xFF000000);

	public final long packed;

	public ColorValue(long packed)
	{
		this.packed = packed;
	}

	public static long of(int argb)
	{
		return (argb & 0xFFFFFFFFL) << 32;
	}

	/** The colour with its alpha replaced. */
	public static long withAlpha(float alpha, long color)
	{
		return of(Math.round(Math.max(0F, Math.min(1F, alpha)) * 255) << 24 | ColorConversion.toArgb(color) & 0xFFFFFF);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ColorValue && ((ColorValue) other).packed == packed;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(packed);
	}
}
