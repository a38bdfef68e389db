package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A modifier element that fills or strokes its bounds in a shape: background, border, pressed overlay. */
public abstract class ShapedElement extends ModifierElement
{
	public static void paint(Canvas canvas, Shape shape, int width, int height, int argb, float stroke)
	{
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(argb);
		if(stroke > 0)
		{
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(stroke);
		}
		if(shape == null)
		{
			canvas.drawRect(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2, paint);
			return;
		}
		canvas.drawPath(shape.outline(width, height), paint);
	}
}
