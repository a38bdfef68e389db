package unnamed;

/** Stand-in for Compose's rowMeasurePolicy. */
public final class MeasurePolicyFactory
{
	public static MeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer,
			int changed)
	{
		// Arrangement ignored, unlike Compose.
		return new LinearPolicy(false, null, alignment);
	}
}
