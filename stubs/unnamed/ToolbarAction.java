package unnamed;

import android.os.Looper;
import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the text toolbar provider's small lambdas, told apart by kind: kind 0 runs a state
 * change command on the main thread (the observer's executor), kind 1 refreshes the toolbar's items when
 * the data it shows changed, kind 2 moves it when the selection's position changed.
 */
public final class ToolbarAction implements ValueTransformer
{
	private final TextToolbarController controller;

	private final byte kind;

	public ToolbarAction(TextToolbarController controller, byte kind)
	{
		this.controller = controller;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object value)
	{
		ActionMode mode = controller.actionMode;
		if (kind == 0)
		{
			Function0<?> command = (Function0<?>) value;
			if (Looper.myLooper() == Looper.getMainLooper())
			{
				command.invoke();
			}
			else
			{
				controller.view.post(command::invoke);
			}
		}
		else if (mode != null && kind == 1)
		{
			mode.invalidate();
		}
		else if (mode != null)
		{
			mode.invalidateContentRect();
		}
		return Unit.INSTANCE;
	}
}
