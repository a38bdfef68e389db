package unnamed;

/**
 * Compose's size modifiers: a width and height in dp (NaN leaves that axis to the content), or a
 * fraction of the largest width or height allowed (fill).
 */
public final class SizeElement extends ModifierElement
{
	public final float width;

	public final float height;

	public final float fillWidth;

	public final float fillHeight;

	public SizeElement(float width, float height, float fillWidth, float fillHeight)
	{
		this.width = width;
		this.height = height;
		this.fillWidth = fillWidth;
		this.fillHeight = fillHeight;
	}

	private static int[] axis(MeasureScope scope, float dp, float fill, int min, int max)
	{
		if(!Float.isNaN(fill) && max != Constraints.INFINITY)
		{
			int size = Math.max(min, Math.min(max, Math.round(max * fill)));
			return new int[] {size, size};
		}
		if(!Float.isNaN(dp))
		{
			int size = Math.max(min, Math.min(max, scope.roundToPx(dp)));
			return new int[] {size, size};
		}
		return new int[] {min, max};
	}

	@Override
	public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints)
	{
		int[] w = axis(scope, width, fillWidth, Constraints.minWidth(constraints), Limits.maxWidth(constraints));
		int[] h = axis(scope, height, fillHeight, Constraints.minHeight(constraints), Limits.maxHeight(constraints));
		long own = Constraints.of(w[0], w[1], h[0], h[1]);
		Placeable placeable = inner.measure(own);
		return scope.layout(Constraints.widthOf(own, placeable.width), Constraints.heightOf(own, placeable.height),
				AlignmentLineMap.EMPTY, new PlaceableBlock(placeable, (byte) 5));
	}
}
