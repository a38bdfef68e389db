package unnamed;

/** Stand-in for Compose's DensityWithConverter: pixels per dp, and sp through the font scale converter. */
public final class DensityImpl
{
	public final float density;

	public final float fontScale;

	public final FontScaleConverter converter;

	public DensityImpl(float density, float fontScale, FontScaleConverter converter)
	{
		this.density = density;
		this.fontScale = fontScale;
		this.converter = converter;
	}

	public float spToPx(float sp)
	{
		return converter.convertSpToDp(sp) * density;
	}
}
