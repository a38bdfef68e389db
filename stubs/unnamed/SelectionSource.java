package unnamed;

import android.graphics.Rect;

/**
 * Stand-in for Compose foundation's text context menu data provider: the text field a selection toolbar
 * works on. Reads of snapshot state in these methods are observed while the toolbar shows, so a change
 * refreshes its items or position.
 */
public interface SelectionSource
{
	CharSequence text();

	int selectionStart();

	int selectionEnd();

	/** Replaces the field's text and selection. */
	void update(CharSequence text, int selectionStart, int selectionEnd);

	/** The selection's bounds in the frame of coordinates (what the toolbar's coordinates supplier gives). */
	Rect contentBounds(Object coordinates);
}
