package unnamed;

/** Compose's onGloballyPositioned: after the element's content is measured, callback gets its placed size. */
public final class PositionCallback extends ModifierElement
{
	public final ValueTransformer callback;

	public PositionCallback(ValueTransformer callback)
	{
		this.callback = callback;
	}

	@Override
	public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints)
	{
		MeasureResult result = super.measure(scope, inner, constraints);
		// Fires during measure, before placement, unlike Compose.
		callback.invoke(new StateEntry(result.width, result.height));
		return result;
	}
}
