package unnamed;

import android.view.MotionEvent;

/** Compose's verticalScroll: the content takes the height it wants, shown through a window a drag moves. */
public final class ScrollElement extends ModifierElement
{
	public final ScrollState state;

	private float lastY;

	public ScrollElement(ScrollState state)
	{
		this.state = state;
	}

	@Override
	public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints)
	{
		Placeable placeable = inner.measure(Constraints.of(Constraints.minWidth(constraints), Limits.maxWidth(constraints), 0,
				Constraints.INFINITY));
		int width = Constraints.widthOf(constraints, placeable.width);
		int height = Constraints.heightOf(constraints, placeable.height);
		state.max = Math.max(0, placeable.height - height);
		if(state.value.getIntValue() > state.max)
		{
			// Shorter content than before: the scroll stays within it.
			state.value.setIntValue(state.max);
		}
		int offset = state.value.getIntValue();
		return scope.layout(width, height, AlignmentLineMap.EMPTY, placement -> {
			PlacementContext.place((PlacementContext) placement, placeable, 0, -offset);
			return UnitResult.INSTANCE;
		});
	}

	@Override
	public boolean clips()
	{
		return true;
	}

	@Override
	public boolean onTouch(MotionEvent event, float x, float y, int width, int height)
	{
		if(event.getActionMasked() == MotionEvent.ACTION_MOVE)
		{
			// The scroll follows the finger's travel only; Compose's verticalScroll also flings on
			// release and takes part in nested scrolling.
			state.scrollBy(lastY - y);
		}
		lastY = y;
		return true;
	}
}
