package unnamed;

import java.util.List;

/** A placement block that places each of a list of placeables at the layout's origin. */
public final class MeasurableList implements ValueTransformer
{
	public final List placeables;

	public final byte kind;

	public MeasurableList(List placeables, byte kind)
	{
		this.placeables = placeables;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object scope)
	{
		for(Object placeable : placeables)
		{
			PlacementContext.place((PlacementContext) scope, (Placeable) placeable, 0, 0);
		}
		return UnitResult.INSTANCE;
	}
}
