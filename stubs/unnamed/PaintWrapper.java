package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;

/** Stand-in for Compose's AndroidPaint: an Android Paint set through Compose's values. */
public final class PaintWrapper
{
	public final Paint paint;

	public PaintWrapper(Paint paint)
	{
		this.paint = paint;
	}

	public void setShader(Shader shader)
	{
		paint.setShader(shader);
	}

	/** Compose's blend mode ordinal; 3 (source over) is the default. */
	public void setBlendMode(int mode)
	{
		paint.setBlendMode(mode == 3 ? null : BlendMode.values()[mode]);
	}

	/** 0 fill, 1 stroke. */
	public void setStyle(int style)
	{
		paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
	}

	public void setStrokeWidth(float width)
	{
		paint.setStrokeWidth(width);
	}

	public void setStrokeCap(int cap)
	{
		paint.setStrokeCap(Paint.Cap.values()[cap]);
	}

	public void setStrokeJoin(int join)
	{
		paint.setStrokeJoin(Paint.Join.values()[join]);
	}

	public void setPathEffect(PathEffect effect)
	{
		paint.setPathEffect(effect);
	}
}
