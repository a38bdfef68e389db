package unnamed;

/** Stand-in for Compose's columnMeasurePolicy. */
public final class LayoutFactory
{
	public static ColumnMeasurePolicy rememberedLayout(VerticalArrangement arrangement, HorizontalAlignment alignment,
			Composer composer, int changed)
	{
		// Arrangement ignored, unlike Compose.
		return new ColumnMeasurePolicy(alignment);
	}
}
