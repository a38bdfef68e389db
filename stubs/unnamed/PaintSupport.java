package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose's text paint alpha helper. */
public final class PaintSupport
{
	/** Sets the paint's alpha from a 0..1 value; NaN keeps it. */
	public static void applyAlpha(Paint paint, float alpha)
	{
		if(!Float.isNaN(alpha))
		{
			paint.setAlpha(Math.round(Math.max(0F, Math.min(1F, alpha)) * 255));
		}
	}
}
