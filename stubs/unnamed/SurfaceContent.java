package unnamed;

/**
 * Stand-in for Compose material3's clickable Surface body: the content in a box filled in shape
 * with the container colour; a tap runs onClick when enabled.
 */
public final class SurfaceContent implements TwoArgFunction
{
	public final Modifier modifier;

	public final CornerShape shape;

	public final long containerColor;

	public final InteractionSource interactionSource;

	public final boolean enabled;

	public final ValueSupplier onClick;

	public final ComposableLambda content;

	/** The elevations are kept by the caller's locals; this layer draws no shadow or tint. */
	public SurfaceContent(Modifier modifier, CornerShape shape, long containerColor, float absoluteElevation,
			InteractionSource interactionSource, boolean enabled, ValueSupplier onClick, float shadowElevation,
			ComposableLambda content)
	{
		this.modifier = modifier;
		this.shape = shape;
		this.containerColor = containerColor;
		this.interactionSource = interactionSource;
		this.enabled = enabled;
		this.onClick = onClick;
		this.content = content;
	}

	@Override
	public Object invokeWithFlags(Object first, Object changed)
	{
		Composer composer = (Composer) first;
		if(!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2))
		{
			composer.skipToGroupEnd();
			return UnitResult.INSTANCE;
		}
		// Unlike material3's clickable Surface, the tap target is not raised to the minimum
		// interactive size and no border is drawn.
		Modifier surface = ModifierFactory.clickableWithSource(ModifierUtils.background(modifier, containerColor, shape),
				interactionSource, null, enabled, onClick, 0);
		Layouts.node(composer, NodeFactoryHolder.FACTORY, BoxLayouts.boxMeasurePolicy(ComposeNode.TopStart, true), surface, null,
				null, () -> content.invoke(composer, 0));
		return UnitResult.INSTANCE;
	}
}
