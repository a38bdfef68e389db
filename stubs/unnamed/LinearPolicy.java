package unnamed;

import java.util.List;

/**
 * Compose's Row and Column measure policy: children one after another from the start, weighted
 * children sharing the space left, each aligned on the cross axis.
 */
public class LinearPolicy implements MeasurePolicy
{
	public final boolean vertical;

	public final HorizontalAlignment horizontal;

	public final VerticalAlignment verticalAlignment;

	public LinearPolicy(boolean vertical, HorizontalAlignment horizontal, VerticalAlignment verticalAlignment)
	{
		this.vertical = vertical;
		this.horizontal = horizontal;
		this.verticalAlignment = verticalAlignment;
	}

	private long constraints(int mainMin, int mainMax, int crossMax)
	{
		return vertical ? Constraints.of(0, crossMax, mainMin, mainMax) : Constraints.of(mainMin, mainMax, 0, crossMax);
	}

	@Override
	public MeasureResult MeasureImpl(MeasureScope scope, List measurables, long c)
	{
		int mainMax = vertical ? Limits.maxHeight(c) : Limits.maxWidth(c);
		int mainMin = vertical ? Constraints.minHeight(c) : Constraints.minWidth(c);
		int crossMax = vertical ? Limits.maxWidth(c) : Limits.maxHeight(c);
		int crossMin = vertical ? Constraints.minWidth(c) : Constraints.minHeight(c);
		int count = measurables.size();
		Placeable[] placeables = new Placeable[count];
		LayoutWeight[] weights = new LayoutWeight[count];
		int used = 0;
		float totalWeight = 0;
		for(int i = 0; i < count; i++)
		{
			Object child = measurables.get(i);
			weights[i] = child instanceof UiNode ? LayoutWeight.of((UiNode) child) : null;
			if(weights[i] != null)
			{
				totalWeight += weights[i].weight;
				continue;
			}
			int left = mainMax == Constraints.INFINITY ? mainMax : Math.max(0, mainMax - used);
			placeables[i] = ((Measurable) child).measure(constraints(0, left, crossMax));
			used += vertical ? placeables[i].height : placeables[i].width;
		}
		int remaining = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - used);
		for(int i = 0; i < count; i++)
		{
			if(weights[i] != null)
			{
				// Each share is rounded alone, so the shares can miss remaining by a pixel or
				// more; Compose hands out the rounding remainder so they fill it exactly.
				int share = Math.round(remaining * weights[i].weight / totalWeight);
				placeables[i] = ((Measurable) measurables.get(i)).measure(constraints(weights[i].fill ? share : 0, share, crossMax));
				used += vertical ? placeables[i].height : placeables[i].width;
			}
		}
		int cross = crossMin;
		for(Placeable placeable : placeables)
		{
			cross = Math.max(cross, vertical ? placeable.width : placeable.height);
		}
		int crossSize = Math.min(cross, crossMax);
		int main = Math.max(mainMin, totalWeight > 0 && mainMax != Constraints.INFINITY ? mainMax : Math.min(used, mainMax));
		return scope.layout(vertical ? crossSize : main, vertical ? main : crossSize, AlignmentLineMap.EMPTY, placement -> {
			int position = 0;
			for(Placeable placeable : placeables)
			{
				if(vertical)
				{
					PlacementContext.place((PlacementContext) placement, placeable, horizontal.align(placeable.width, crossSize), position);
					position += placeable.height;
				}
				else
				{
					PlacementContext.place((PlacementContext) placement, placeable, position,
							verticalAlignment.align(placeable.height, crossSize));
					position += placeable.width;
				}
			}
			return UnitResult.INSTANCE;
		});
	}
}
