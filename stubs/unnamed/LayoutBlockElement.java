package unnamed;

/** Compose's Modifier.layout: a block (scope, measurable, constraints) measures and places what it wraps. */
public final class LayoutBlockElement extends ModifierElement
{
	public final ThreeArgFunction block;

	public LayoutBlockElement(ThreeArgFunction block)
	{
		this.block = block;
	}

	@Override
	public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints)
	{
		return (MeasureResult) block.invoke(scope, inner, new ConstraintsBox(constraints));
	}
}
