package unnamed;

import android.graphics.PathEffect;

/** Stand-in for Compose's Stroke draw style: width, miter, cap and join (as Paint's ordinals), path effect. */
public final class StrokeStyle extends DrawStyle
{
	public final float width;

	public final float miter;

	public final int cap;

	public final int join;

	public final PathEffect pathEffect;

	public StrokeStyle(float width, float miter, int cap, int join, PathEffect pathEffect)
	{
		this.width = width;
		this.miter = miter;
		this.cap = cap;
		this.join = join;
		this.pathEffect = pathEffect;
	}
}
