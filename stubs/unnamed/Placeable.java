package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's Placeable: a measured size, placed at (x, y) in its parent, that draws. */
public class Placeable
{
	public int width;

	public int height;

	public int x;

	public int y;

	public Placeable(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public void draw(Canvas canvas) { }
}
