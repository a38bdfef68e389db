package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose UI's DialogLayout: fills the dialog's window and shows its one child, the
 * content, at the size it wants (within a margin) in the middle. ignoreInsets: the content sees the
 * window's insets as they are.
 */
public class PaddedContainer extends android.view.ViewGroup
{
	public boolean ignoreInsets;

	public PaddedContainer(Context context)
	{
		super(context);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec)
	{
		int width = MeasureSpec.getSize(widthSpec);
		int height = MeasureSpec.getSize(heightSpec);
		int margin = Math.round(24 * getResources().getDisplayMetrics().density);
		getChildAt(0).measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - 2 * margin), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(Math.max(0, height - 2 * margin), MeasureSpec.AT_MOST));
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		View child = getChildAt(0);
		int x = (right - left - child.getMeasuredWidth()) / 2;
		int y = (bottom - top - child.getMeasuredHeight()) / 2;
		child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
	}
}
