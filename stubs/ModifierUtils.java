package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

/** Stand-in for Compose UI helpers under the app's holder name. */
public final class ModifierUtils
{
	/** The rectangle shape. */
	public static final Shape DEFAULT_SHAPE = (width, height) -> {
		Path path = new Path();
		path.addRect(0, 0, width, height, Path.Direction.CW);
		return path;
	};

	/** Fills the bounds, in shape, with color below the content. */
	public static Modifier background(Modifier modifier, long color, Shape shape)
	{
		return modifier.then(new ShapedElement()
		{
			@Override
			public void drawBehind(Canvas canvas, int width, int height)
			{
				paint(canvas, shape, width, height, ColorConversion.toArgb(color), 0F);
			}
		});
	}
}
