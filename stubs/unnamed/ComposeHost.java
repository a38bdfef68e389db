package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.Job;

/**
 * Runs compositions on the main looper, as Compose UI's host does: one Recomposer on the main
 * thread's dispatcher and a frame clock that posts frames there, and snapshot writes sent on.
 */
public final class ComposeHost
{
	private static Recomposer recomposer;

	/** The recomposer all compositions share, started on first use. */
	public static synchronized Recomposer recomposer()
	{
		if(recomposer == null)
		{
			Handler handler = new Handler(Looper.getMainLooper());
			BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
			long[] last = {0};
			// Frame times come from the uptime clock, each frame posted once something waits for
			// it, where Compose UI's frame clock takes Choreographer's vsync times.
			clock[0] = new BroadcastFrameClock(() -> {
				// Each frame is at least a frame's time (16 ms) after the last, as a display's are.
				handler.post(() -> clock[0].sendFrame(last[0] = Math.max(SystemClock.uptimeMillis() * 1_000_000L, last[0] + 16_000_000L)));
				return kotlin.Unit.INSTANCE;
			});
			CoroutineContext context = HandlerDispatcherKt.from(handler, "compose").plus(clock[0]);
			recomposer = new Recomposer(context);
			BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, CoroutineStart.UNDISPATCHED,
					(scope, continuation) -> recomposer.runRecomposeAndApplyChanges((Continuation) continuation));
			// One notification waits at a time; it is reposted rather than flagged, so a dropped message (a test's
			// looper reset) cannot stop later ones.
			Runnable apply = Snapshot.Companion::sendApplyNotifications;
			Snapshot.Companion.registerGlobalWriteObserver(state -> {
				handler.removeCallbacks(apply);
				handler.post(apply);
				return kotlin.Unit.INSTANCE;
			});
		}
		return recomposer;
	}

	/** Composes content (a block taking the app's Composer and changed flags) into the tree applier builds. */
	public static Composition setContent(NodeApplier applier, kotlin.jvm.functions.Function2 content)
	{
		Composition composition = CompositionKt.Composition(applier, recomposer());
		composition.setContent((kotlin.jvm.functions.Function2) new ComposableLambda(0, true, content).real);
		return composition;
	}
}
