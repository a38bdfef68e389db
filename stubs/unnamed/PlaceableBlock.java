package unnamed;

/** A placement block that places one placeable at the layout's origin. */
public final class PlaceableBlock implements ValueTransformer
{
	public final Placeable placeable;

	public final byte kind;

	public PlaceableBlock(Placeable placeable, byte kind)
	{
		this.placeable = placeable;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object scope)
	{
		PlacementContext.place((PlacementContext) scope, placeable, 0, 0);
		return UnitResult.INSTANCE;
	}
}
