package unnamed;

import android.graphics.Path;

/** Stand-in for Compose's rounded corner shape: corners of radius dp, or half the height when percent is 50. */
public final class CornerShape implements Shape
{
	public final float radius;

	public final boolean half;

	public CornerShape(float radius, boolean half)
	{
		this.radius = radius;
		this.half = half;
	}

	@Override
	public Path outline(int width, int height)
	{
		// Reads one static density, where Compose's createOutline is given the density on each
		// call.
		float r = half ? Math.min(width, height) / 2F : radius * MeasureScope.density;
		Path path = new Path();
		path.addRoundRect(0, 0, width, height, r, r, Path.Direction.CW);
		return path;
	}
}
