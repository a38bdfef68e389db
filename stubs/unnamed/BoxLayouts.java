package unnamed;

/** Stand-in for Compose's Box. */
public final class BoxLayouts
{
	public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMin)
	{
		return new BoxMeasurePolicy(alignment, propagateMin);
	}

	/** A box with no content: it shows only what its modifier draws. */
	public static void Box(Modifier modifier, Composer composer, int changed)
	{
		Layouts.node(composer, NodeFactoryHolder.FACTORY, boxMeasurePolicy(ComposeNode.TopStart, false), modifier, null, null, null);
	}
}
