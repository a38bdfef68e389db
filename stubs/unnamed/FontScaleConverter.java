package unnamed;

/** Stand-in for Compose's FontScaleConverter: sp to dp at one font scale. */
public interface FontScaleConverter
{
	float convertSpToDp(float sp);
}
