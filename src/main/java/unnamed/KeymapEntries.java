/*
 * Holds a fixed list of five action pairs that callers read in the order written.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.List;

/** The game's actions that keys can be bound to: (name, id), where the id is the action's default key code. */
public final class KeymapEntries
{
	/**
	 * List.of makes this list unmodifiable, so changing an entry means editing this line.
	 */
	public static final List<ValuePair> entries = List.of(new ValuePair("Jump", KeyEvent.KEYCODE_SPACE),
			new ValuePair("Crouch", KeyEvent.KEYCODE_CTRL_LEFT), new ValuePair("Use", KeyEvent.KEYCODE_E),
			new ValuePair("Zoom", KeyEvent.KEYCODE_Z), new ValuePair("Pause", KeyEvent.KEYCODE_ESCAPE));
}
