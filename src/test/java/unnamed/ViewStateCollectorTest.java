/*
 * Checks ViewStateCollector's session handling. A second collectWith cancels the first session,
 * the live session's InputConnection is the one ViewLifecycle hands out, and the soft keyboard
 * shows; cancelling that session hides the keyboard and leaves no connection. Work dispatched to
 * Main runs only when the looper is idled, so each step idles before its checks.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class ViewStateCollectorTest
{
	@Test
	public void secondCollectWithCancelsFirstSession()
	{
		Context context = RuntimeEnvironment.getApplication();
		View view = new View(context);
		ViewLifecycle lifecycle = new ViewLifecycle(view);
		ViewStateCollector collector = new ViewStateCollector(view, lifecycle,
				CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
		InputConnection connection = new BaseInputConnection(view, true);
		// The first request builds a new connection on every call, while the second returns one
		// fixed object so that assertSame can recognise it.
		Job first = collect(collector, attrs -> new BaseInputConnection(view, true));
		Job second = collect(collector, attrs -> connection);
		// The first Job must be both cancelled and completed, so its cancellation has finished by
		// the time the second collect has idled.
		assertTrue(first.isCancelled() && first.isCompleted());
		assertTrue(second.isActive());
		assertSame(connection, lifecycle.createInputConnection(new EditorInfo()));
		ShadowInputMethodManager imm = shadowOf(context.getSystemService(InputMethodManager.class));
		assertTrue(imm.isSoftInputVisible());

		// cancel(null) is the Java call for cancelling with no cause; the cleanup runs on the main
		// looper, hence the idle before the checks.
		second.cancel(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(imm.isSoftInputVisible());
		assertNull(lifecycle.createInputConnection(new EditorInfo()));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Job collect(ViewStateCollector collector, SessionRequest request)
	{
		Job job = BuildersKt.launch(collector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(scope, cont) -> collector.collectWith(request, (Continuation) cont));
		shadowOf(Looper.getMainLooper()).idle();
		return job;
	}
}
