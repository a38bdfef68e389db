package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation's text action mode callback, made for each toolbar session: the menu's
 * items (cut, copy, paste, select all, as they apply) and their actions on the field's text. An item
 * other than select all ends the session.
 */
public final class ToolbarRequest
{
	private final TextToolbarController controller;

	private final SelectionSource field;

	private final ChannelHandle session;

	public ToolbarRequest(TextToolbarController controller, SelectionSource field, ChannelHandle session)
	{
		this.controller = controller;
		this.field = field;
		this.session = session;
	}

	/** Fills menu with the items that apply now; a change to what they were read from refreshes it. */
	boolean onPrepare(Menu menu)
	{
		controller.stateObserver.observeReads(this, controller.refreshMenuAction, () -> {
			int start = field.selectionStart();
			int end = field.selectionEnd();
			menu.clear();
			if (start != end)
			{
				menu.add(Menu.NONE, android.R.id.cut, 0, android.R.string.cut);
				menu.add(Menu.NONE, android.R.id.copy, 1, android.R.string.copy);
			}
			if (clipboard().hasPrimaryClip())
			{
				menu.add(Menu.NONE, android.R.id.paste, 2, android.R.string.paste);
			}
			if (Math.abs(end - start) < field.text().length())
			{
				menu.add(Menu.NONE, android.R.id.selectAll, 3, android.R.string.selectAll);
			}
			return Unit.INSTANCE;
		});
		return true;
	}

	boolean onItemClicked(MenuItem item)
	{
		CharSequence text = field.text();
		int start = Math.min(field.selectionStart(), field.selectionEnd());
		int end = Math.max(field.selectionStart(), field.selectionEnd());
		int id = item.getItemId();
		if (id == android.R.id.selectAll)
		{
			field.update(text, 0, text.length());
			return true;
		}
		ClipboardManager clipboard = clipboard();
		if (id != android.R.id.paste)
		{
			clipboard.setPrimaryClip(ClipData.newPlainText(null, text.subSequence(start, end)));
		}
		if (id != android.R.id.copy)
		{
			CharSequence with = id == android.R.id.paste
					? clipboard.getPrimaryClip().getItemAt(0).coerceToText(controller.view.getContext()) : "";
			field.update(TextUtils.concat(text.subSequence(0, start), with, text.subSequence(end, text.length())),
					start + with.length(), start + with.length());
		}
		session.close();
		return true;
	}

	void onDestroy()
	{
		session.close();
	}

	/** The selection's bounds in the view; a change to what they were read from moves the toolbar. */
	void contentRect(Rect out)
	{
		controller.stateObserver.observeReads(this, controller.moveToolbarAction, () -> {
			out.set(field.contentBounds(controller.valueSupplier.invoke()));
			return Unit.INSTANCE;
		});
	}

	private ClipboardManager clipboard()
	{
		return (ClipboardManager) controller.view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
	}
}
