package unnamed;

/** Stand-in for Compose UI's MeasureScope: the screen density, and how a layout reports its result. */
public class MeasureScope
{
	/** The density of the screen the host shows on (pixels per dp), and its font scale. */
	public static float density = 1.0F;

	public static float fontScale = 1.0F;

	public static final MeasureScope INSTANCE = new MeasureScope();

	public int roundToPx(float dp)
	{
		return Math.round(dp * density);
	}

	/** sp in pixels, through the host's density (SettingsComposables.createDensity) when there is one. */
	public static DensityImpl units;

	public static float spToPx(float sp)
	{
		return units == null ? sp * density * fontScale : units.spToPx(sp);
	}

	public MeasureResult layout(int width, int height, AlignmentLineMap lines, ValueTransformer placement)
	{
		return new MeasureResult(width, height, lines, placement);
	}
}
