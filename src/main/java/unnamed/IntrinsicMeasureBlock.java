/*
 * Measures every child with the same incoming constraints and sizes the layout to the largest
 * child width and largest child height, each passed through Constraints.widthOf or heightOf. Only
 * id 0 has a measure policy; INSTANCE uses it, and any other id throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasureBlock extends BlockBase
{
	public static final IntrinsicMeasureBlock INSTANCE = new IntrinsicMeasureBlock("Undefined intrinsics block and it is required", (byte) 0);

	public final byte id;

	@Override
	public final MeasureResult MeasureImpl(MeasureScope scope, List measurables, long constraints)
	{
		switch(id)
		{
			case 0:
			{
				int size = measurables.size();

				if(size == 0)
				{
					// With no children, the layout takes the smallest width and height that the
					// constraints allow, so unbounded constraints (as in a scroll) still give a size.
					return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), AlignmentLineMap.EMPTY, new SimpleBlock((byte) 13));
				}
				else if(size == 1)
				{
					// A single child skips the list and the max loop, so its own size passes
					// straight through to the layout.
					Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);

					return scope.layout(Constraints.widthOf(constraints, placeable.width), Constraints.heightOf(constraints, placeable.height), AlignmentLineMap.EMPTY, new PlaceableBlock(placeable, (byte) 5));
				}
				else
				{
					// The list is presized to the child count and keeps the children in
					// measurement order.
					List placeables = new ArrayList(size);
					int width = 0;
					int height = 0;

					for(int index = 0; index < size; ++index)
					{
						Measurable measurable = (Measurable) measurables.get(index);
						Placeable placeable = measurable.measure(constraints);
						// Width and height are maxed independently: children of 40x10 and 20x30
						// give 40x30 before widthOf and heightOf are applied.
						width = Math.max(placeable.width, width);
						height = Math.max(placeable.height, height);
						placeables.add(placeable);
					}

					return scope.layout(Constraints.widthOf(constraints, width), Constraints.heightOf(constraints, height), AlignmentLineMap.EMPTY, new MeasurableList(placeables, (byte)1));
				}
			}

			default:
			{
				throw (new IllegalStateException("Undefined measure and it is required"));
			}
		}
	}

	public IntrinsicMeasureBlock(String message, byte id)
	{
		super(message);
		this.id = id;
	}
}
