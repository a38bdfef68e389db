package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's Dialog: a window over the current screen showing composable content
 * in a PaddedContainer. Back, or dismiss() from the content's own buttons, closes it and runs onDismiss.
 */
public final class DialogWindow extends Dialog
{
	public final PaddedContainer container;

	public final ComposeView view;

	private DialogWindow(Context context, Function2 content)
	{
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		container = new PaddedContainer(context);
		view = new ComposeView(context);
		container.addView(view);
		view.setContent(content);
		setContentView(container);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/** Shows content (a composable body taking the app's Composer and changed flags) in a new dialog window. */
	public static DialogWindow show(Context context, Function2 content, ValueSupplier onDismiss)
	{
		DialogWindow dialog = new DialogWindow(context, content);
		// Back closes the window before onDismiss runs, whereas Compose's Dialog only calls
		// onDismissRequest and stays until it is removed from composition.
		dialog.setOnDismissListener(closed -> {
			dialog.view.composition.dispose();
			onDismiss.invoke();
		});
		dialog.show();
		return dialog;
	}
}
