package unnamed;

import java.util.List;

/** Stand-in for Compose's Box measure policy: children stacked, each placed by the alignment. */
public final class BoxMeasurePolicy implements MeasurePolicy
{
	public final Alignment alignment;

	public final boolean propagateMin;

	public BoxMeasurePolicy(Alignment alignment, boolean propagateMin)
	{
		this.alignment = alignment;
		this.propagateMin = propagateMin;
	}

	@Override
	public MeasureResult MeasureImpl(MeasureScope scope, List measurables, long constraints)
	{
		long childConstraints = propagateMin ? constraints : Constraints.loose(constraints);
		Placeable[] placeables = new Placeable[measurables.size()];
		int width = Constraints.minWidth(constraints);
		int height = Constraints.minHeight(constraints);
		for(int i = 0; i < placeables.length; i++)
		{
			placeables[i] = ((Measurable) measurables.get(i)).measure(childConstraints);
			width = Math.max(width, placeables[i].width);
			height = Math.max(height, placeables[i].height);
		}
		int boxWidth = Constraints.widthOf(constraints, width);
		int boxHeight = Constraints.heightOf(constraints, height);
		return scope.layout(boxWidth, boxHeight, AlignmentLineMap.EMPTY, placement -> {
			for(Placeable placeable : placeables)
			{
				// Every child takes the box's own alignment, never mirrored; Compose's Box honours
				// a child's align modifier and mirrors horizontal bias right to left.
				PlacementContext.place((PlacementContext) placement, placeable,
						alignment.horizontal.align(placeable.width, boxWidth), alignment.vertical.align(placeable.height, boxHeight));
			}
			return UnitResult.INSTANCE;
		});
	}
}
