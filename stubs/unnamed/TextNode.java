package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import java.util.List;

/** A node that shows text in a style, wrapped to the width it gets, drawn with StyledTextPaint. */
public final class TextNode extends UiNode implements MeasurePolicy
{
	public AnnotatedStringRef style;

	public long color;

	public int maxLines = Integer.MAX_VALUE;

	private StaticLayout layout;

	public TextNode()
	{
		policy = this;
	}

	/** Takes {text, style, colour, max lines} from the Text composable. */
	public void set(Object[] spec)
	{
		text = (String) spec[0];
		style = (AnnotatedStringRef) spec[1];
		color = (Long) spec[2];
		maxLines = (Integer) spec[3];
	}

	public StyledTextPaint paint()
	{
		StyledTextPaint paint = new StyledTextPaint(Paint.ANTI_ALIAS_FLAG);
		float size = style.fontSize == FontSpec.UNSPECIFIED ? FontSpec.value(FontSpec.sp(14)) : FontSpec.value(style.fontSize);
		paint.setTextSize(MeasureScope.spToPx(size));
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, style.fontWeight == 0 ? 400 : style.fontWeight, false));
		if(style.letterSpacing != FontSpec.UNSPECIFIED)
		{
			paint.setLetterSpacing(FontSpec.value(style.letterSpacing) / (FontSpec.isEm(style.letterSpacing) ? 1F : size));
		}
		paint.setColorValue(color);
		return paint;
	}

	@Override
	public MeasureResult MeasureImpl(MeasureScope scope, List measurables, long constraints)
	{
		StyledTextPaint paint = paint();
		int max = Limits.maxWidth(constraints);
		int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
		int width = Math.max(0, Math.min(desired, max));
		// A line limit always ellipsizes at the end, unlike Compose's Text, whose default overflow
		// clips.
		layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setMaxLines(maxLines)
				.setEllipsize(maxLines == Integer.MAX_VALUE ? null : android.text.TextUtils.TruncateAt.END).build();
		return scope.layout(Constraints.widthOf(constraints, width), Constraints.heightOf(constraints, layout.getHeight()),
				AlignmentLineMap.EMPTY, new SimpleBlock((byte) 13));
	}

	@Override
	public void drawContent(Canvas canvas, int width, int height)
	{
		if(layout != null)
		{
			layout.draw(canvas);
		}
	}
}
