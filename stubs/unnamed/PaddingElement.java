package unnamed;

/** Compose's padding modifier: space in dp on each side of what it wraps. */
public final class PaddingElement extends ModifierElement
{
	public final float start;

	public final float top;

	public final float end;

	public final float bottom;

	public PaddingElement(float start, float top, float end, float bottom)
	{
		this.start = start;
		this.top = top;
		this.end = end;
		this.bottom = bottom;
	}

	@Override
	public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints)
	{
		// start is always the left side here; Compose swaps sides in right-to-left layouts and
		// rejects negative padding.
		int left = scope.roundToPx(start);
		int right = scope.roundToPx(end);
		int upper = scope.roundToPx(top);
		int lower = scope.roundToPx(bottom);
		Placeable placeable = inner.measure(ConstraintMath.offset(-left - right, -upper - lower, constraints));
		return scope.layout(Constraints.widthOf(constraints, placeable.width + left + right),
				Constraints.heightOf(constraints, placeable.height + upper + lower), AlignmentLineMap.EMPTY, placement -> {
					PlacementContext.place((PlacementContext) placement, placeable, left, upper);
					return UnitResult.INSTANCE;
				});
	}
}
