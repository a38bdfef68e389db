/*
 * Checks that opening a second toolbar session on the same TextToolbarController cancels the first
 * session's Job and replaces its ActionMode. The scope uses the unconfined dispatcher, so each
 * show starts its session at once, and idling the looper runs the view work that was posted.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ActionMode;
import android.widget.FrameLayout;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToolbarControllerTest
{
	/**
	 * A fixed source: selection 0 to 2, a 20 by 10 box, and update ignored. The two instances
	 * differ only in their text.
	 */
	static SelectionSource field(String text)
	{
		return new SelectionSource()
		{
			public CharSequence text() { return text; }
			public int selectionStart() { return 0; }
			public int selectionEnd() { return 2; }
			public void update(CharSequence t, int s, int e) { }
			public Rect contentBounds(Object coordinates) { return new Rect(0, 0, 20, 10); }
		};
	}

	@Test
	public void secondSessionCancelsTheFirst()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout view = new FrameLayout(activity);
		activity.setContentView(view);
		TextToolbarController controller = new TextToolbarController(view, v -> v, () -> null);
		// Unconfined runs a launched coroutine on the calling thread until its first suspension,
		// so show returns with the session already running.
		CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

		Job first = ToolbarSessionBlock.show(scope, controller, field("hello"));
		shadowOf(Looper.getMainLooper()).idle();
		ActionMode firstMode = controller.actionMode;
		assertNotNull(firstMode);
		assertTrue(first.isActive());

		// Opened on the same controller while the first session is still active.
		Job second = ToolbarSessionBlock.show(scope, controller, field("world"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isCancelled());
		assertTrue(second.isActive());
		assertNotNull(controller.actionMode);
		// The controller is expected to hold a new ActionMode, not to keep the first one.
		assertNotSame(firstMode, controller.actionMode);
	}
}
