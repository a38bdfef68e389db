package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for Compose's PainterElement, not sized to the painter: the painter drawn behind, placed by alignment. */
public final class PainterModifier extends ModifierElement
{
	private final Painter painter;
	private final Alignment alignment;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** contentScale is the default fit: the painter keeps its own size, or fills when it has none. */
	public PainterModifier(Painter painter, Alignment alignment, SharedMarker contentScale, float alpha, ColorFilter colorFilter)
	{
		this.painter = painter;
		this.alignment = alignment;
		paint.setAlpha(Math.round(alpha * 255));
		paint.setColorFilter(colorFilter == null ? null : colorFilter.filter);
	}

	@Override
	public void drawBehind(Canvas canvas, int width, int height)
	{
		// Larger painters draw unscaled past the bounds here; Compose's ContentScale.Fit would
		// shrink them.
		int w = painter.intrinsicWidth < 0 ? width : painter.intrinsicWidth;
		int h = painter.intrinsicHeight < 0 ? height : painter.intrinsicHeight;
		canvas.save();
		canvas.translate(alignment.horizontal.align(w, width), alignment.vertical.align(h, height));
		painter.draw(canvas, w, h, paint);
		canvas.restore();
	}
}
