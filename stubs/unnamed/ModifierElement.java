package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * One element of a modifier chain. It may change how the node measures (measure), draw below or
 * over what it wraps, and take touches inside its bounds.
 */
public abstract class ModifierElement implements Modifier
{
	/** Measures what this element wraps; by default it passes the constraints through. */
	public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints)
	{
		Placeable placeable = inner.measure(constraints);
		return scope.layout(placeable.width, placeable.height, AlignmentLineMap.EMPTY, new PlaceableBlock(placeable, (byte) 5));
	}

	public void drawBehind(Canvas canvas, int width, int height) { }

	public void drawOver(Canvas canvas, int width, int height) { }

	/** Handles a touch at (x, y) inside this element's bounds; true when it takes the gesture. */
	public boolean onTouch(MotionEvent event, float x, float y, int width, int height)
	{
		return false;
	}

	/** Whether the layer this element wraps draws clipped to its bounds. */
	public boolean clips()
	{
		return false;
	}
}
