package unnamed;

import android.graphics.Path;

/** Stand-in for Compose's Shape: the outline of a size, in pixels. */
public interface Shape
{
	Path outline(int width, int height);
}
