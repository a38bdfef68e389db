package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose's border modifier: a line of width dp in a solid brush around the shape. */
public final class BorderModifier extends ShapedElement
{
	public final float width;

	public final SolidBrush brush;

	public final Shape shape;

	public BorderModifier(float width, SolidBrush brush, Shape shape)
	{
		this.width = width;
		this.brush = brush;
		this.shape = shape;
	}

	@Override
	public void drawOver(Canvas canvas, int w, int h)
	{
		paint(canvas, shape, w, h, ColorConversion.toArgb(brush.color), Math.max(1F, width * MeasureScope.density));
	}
}
