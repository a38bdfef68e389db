package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * Compose's clickable modifier: a tap runs onClick. The press goes into the interaction source,
 * whose collected pressed state shows as a darker overlay while it lasts.
 */
public final class ClickableElement extends ShapedElement
{
	public final InteractionSource source;

	public final boolean enabled;

	public final ValueSupplier onClick;

	private Inserted press;

	public ClickableElement(InteractionSource source, boolean enabled, ValueSupplier onClick)
	{
		this.source = source == null ? new InteractionSource() : source;
		this.enabled = enabled;
		this.onClick = onClick;
	}

	@Override
	public void drawOver(Canvas canvas, int width, int height)
	{
		if((Boolean) source.pressed.getValue())
		{
			paint(canvas, null, width, height, 0x33000000, 0F);
		}
	}

	@Override
	public boolean onTouch(MotionEvent event, float x, float y, int width, int height)
	{
		if(!enabled)
		{
			return false;
		}
		switch(event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN -> source.emit(press = new Inserted());
			case MotionEvent.ACTION_UP -> {
				if(press != null)
				{
					source.emit(new Deleted(press));
					press = null;
					// A release outside the bounds still emits Deleted and skips onClick, while
					// Compose cancels the press as soon as the pointer leaves.
					if(x >= 0 && y >= 0 && x < width && y < height)
					{
						onClick.invoke();
					}
				}
			}
			case MotionEvent.ACTION_CANCEL -> {
				if(press != null)
				{
					source.emit(new Erased(press));
					press = null;
				}
			}
			default -> { }
		}
		return true;
	}
}
