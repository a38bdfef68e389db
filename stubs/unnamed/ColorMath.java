package unnamed;

/** Stand-in for Compose's Color.modulate: the colour's alpha multiplied by alpha (unchanged for NaN or 1 and over). */
public final class ColorMath
{
	public static long withAlpha(float alpha, long color)
	{
		if(Float.isNaN(alpha) || alpha >= 1F)
		{
			return color;
		}
		return ColorValue.withAlpha((ColorConversion.toArgb(color) >>> 24) / 255F * alpha, color);
	}
}
