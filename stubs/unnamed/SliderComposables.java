package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** Stand-in for Compose material3's Slider. */
public final class SliderComposables
{
	/**
	 * A full-width track showing value's place in range with a thumb; a touch or a drag along it
	 * calls onValueChange with the value under the finger, kept in range. Bits of defaults: 4 leaves
	 * the modifier out, 8 enabled to true.
	 */
	public static void slider(float value, ValueTransformer onValueChange, Modifier modifier, boolean enabled, ProgressRange range,
			SliderColors colors, InteractionSource interactionSource, Composer composer, int changed, int defaults)
	{
		Modifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
		// A disabled slider only ignores touches here; material3's Slider also draws it in its
		// disabled colours.
		boolean on = (defaults & 8) != 0 || enabled;
		float span = range.endInclusive - range.start;
		float fraction = span == 0 ? 0F : Math.max(0F, Math.min(1F, (value - range.start) / span));
		Layouts.node(composer, NodeFactoryHolder.FACTORY, null, SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1F), 40F)
				.then(new ModifierElement()
				{
					private float radius()
					{
						return 10 * MeasureScope.density;
					}

					@Override
					public void drawBehind(Canvas canvas, int width, int height)
					{
						Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
						paint.setStrokeWidth(4 * MeasureScope.density);
						paint.setStrokeCap(Paint.Cap.ROUND);
						float r = radius();
						float x = r + fraction * (width - 2 * r);
						paint.setColor(ColorConversion.toArgb(colors.inactiveTrackColor));
						canvas.drawLine(r, height / 2F, width - r, height / 2F, paint);
						paint.setColor(ColorConversion.toArgb(colors.activeTrackColor));
						canvas.drawLine(r, height / 2F, x, height / 2F, paint);
						paint.setColor(ColorConversion.toArgb(colors.thumbColor));
						canvas.drawCircle(x, height / 2F, r, paint);
					}

					@Override
					public boolean onTouch(MotionEvent event, float x, float y, int width, int height)
					{
						if(!on)
						{
							return false;
						}
						int action = event.getActionMasked();
						if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)
						{
							float r = radius();
							float at = Math.max(0F, Math.min(1F, (x - r) / Math.max(1F, width - 2 * r)));
							// Every down and move reports a value, with no steps and no
							// onValueChangeFinished, unlike material3's Slider.
							onValueChange.invoke(range.start + at * span);
						}
						return true;
					}
				}), null, null, null);
	}
}
