package unnamed;

/** Stand-in for Compose's LinearFontScaleConverter: sp times the font scale. */
public final class LinearFontScaleConverter implements FontScaleConverter
{
	private final float scale;

	public LinearFontScaleConverter(float scale)
	{
		this.scale = scale;
	}

	@Override
	public float convertSpToDp(float sp)
	{
		return sp * scale;
	}
}
