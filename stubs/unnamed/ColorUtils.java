package unnamed;

/** Stand-in for material-color-utilities' ColorUtils. */
public final class ColorUtils
{
	/** The inverse of the sRGB linear-to-XYZ matrix (D65). */
	private static final float[][] XYZ_TO_LINEAR = {{3.2413775F, -1.5376652F, -0.49885367F},
			{-0.96914527F, 1.8758853F, 0.04156586F}, {0.05562094F, -0.20395524F, 1.0571799F}};

	/** The opaque sRGB colour of an XYZ colour on the 0..100 scale. */
	public static int argbFromXyz(float x, float y, float z)
	{
		int argb = 0xFF000000;
		for(float[] row : XYZ_TO_LINEAR)
		{
			double linear = (row[0] * x + row[1] * y + row[2] * z) / 100.0;
			double encoded = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
			argb = argb << 8 | 0xFF000000 | (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
		}
		return argb;
	}
}
