package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for Compose's Painter: something drawn into the size it is given. */
public abstract class Painter
{
	/** The size it would like, or -1 when it fills whatever it gets. */
	public int intrinsicWidth = -1;

	public int intrinsicHeight = -1;

	/** Draws at (0, 0) in width by height; paint carries the alpha and colour filter. */
	public abstract void draw(Canvas canvas, int width, int height, Paint paint);
}
