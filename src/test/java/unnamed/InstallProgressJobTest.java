/*
 * Runs InstallProgressJob in two forms. The install form takes a state holding a path pair,
 * unpacks that file, shows a toast and writes progress and status records under the files
 * directory. The animation form collects floats from a channel and animates an ItemHandler towards
 * each one. install drives the first form with runBlocking; the animation test puts a
 * BroadcastFrameClock on the main dispatcher and pumps frames by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import apk.apkvision.portal.R;
import com.apkvision.ports.vision.Rp;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstallProgressJobTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private final String dir = context.getFilesDir().getAbsolutePath();

	@Test
	public void driverPackageInstallsWithProgressToastAndStatusLine() throws Exception
	{
		Object installing = install(driverPackage("turnip"));
		assertEquals(context.getString(R.string.drv_installed_ok), ShadowToast.getTextOfLatestToast());
		// The progress record ends at done 2 of total 2, and the now record matches the line the
		// job put into installing.
		assertEquals("{\"done\":2,\"total\":2}", Rp.readString(dir, "progress", ""));
		String now = Rp.readString(dir, "now", "");
		assertEquals(now, installing);
		// The tab-separated line carries the library name, package name, vendor, source archive
		// name and driver version from meta.json, with empty fields kept in place.
		assertEquals("alt\tvulkan.turnip.so\tturnip\tMesa\tturnip.zip\t\t24.1\t\t", now);
		// The library file is copied under drv/driver by its libraryName.
		assertTrue(new File(dir, "drv/driver/vulkan.turnip.so").isFile());
	}

	@Test
	public void fileThatIsNoDriverPackageShowsErrorAndKeepsDriver() throws Exception
	{
		install(driverPackage("old"));
		String before = Rp.readString(dir, "now", "");
		// A plain text file and then a zip without meta.json each fail with their own toast
		// message; neither changes the now record or removes the earlier library.
		File text = new File(context.getCacheDir(), "notes.txt");
		java.nio.file.Files.writeString(text.toPath(), "not an archive");
		// On failure the job stores the previous status line into installing, so it equals before.
		assertEquals(before, install(text));
		assertEquals(context.getString(R.string.drv_err_archive), ShadowToast.getTextOfLatestToast());
		install(zip("readme.zip", "readme.txt", "no driver here"));
		assertEquals(context.getString(R.string.drv_err_none), ShadowToast.getTextOfLatestToast());
		assertEquals(before, Rp.readString(dir, "now", ""));
		assertTrue(new File(dir, "drv/driver/vulkan.old.so").isFile());
	}

	@Test
	public void valueSentTwiceQuicklyAnimatesToNewerTarget()
	{
		BroadcastFrameClock clock = new BroadcastFrameClock(null);
		// With the frame clock in the scope's context, the test decides when each animation frame
		// arrives.
		CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(clock));
		Channel<Object> channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
		ItemHandler handler = new ItemHandler(0f);
		List<Object> finished = new ArrayList<>();
		BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				new InstallProgressJob(channel, handler, state(100), state((ValueTransformer) finished::add)));
		// Three frames into the move towards 1, the value lies strictly between 0 and 1. Sending 2
		// then retargets the animation, and after 17 more frames the value is exactly 2 and
		// finished holds only 2, so the interrupted target 1 is never reported.
		channel.offer(1f);
		frames(clock, 0, 3);
		assertTrue(handler.getValue() > 0f && handler.getValue() < 1f);
		channel.offer(2f);
		frames(clock, 3, 20);
		assertEquals(2f, handler.getValue(), 0f);
		assertEquals(List.of(2f), finished);
		CoroutineScopeKt.cancel(scope, null);
	}

	private static MutableState<Object> state(Object value)
	{
		return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
	}

	private static void frames(BroadcastFrameClock clock, int from, int to)
	{
		// Frame i is sent at i times 16 ms in nanoseconds, so frame 3 arrives at 48,000,000.
		// Idling before each frame lets the coroutines reach their next wait for a frame.
		for(int i = from; i < to; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			clock.sendFrame(i * 16_000_000L);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Installs file as the files card does; returns what the job stores into installing. */
	private Object install(File file) throws InterruptedException
	{
		// The pair holds the absolute path first and null second.
		MutableState<Object> installState = state(new Pair<>(file.getAbsolutePath(), null));
		MutableState<Object> installing = state(null);
		BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
				new InstallProgressJob(context, installState, state(null), installing));
		// The job clears installState when it finishes, which is checked once runBlocking returns.
		assertEquals(null, installState.getValue());
		return installing.getValue();
	}

	private File driverPackage(String name) throws Exception
	{
		// meta.json names a library file that the archive also contains as its own entry.
		return zip(name + ".zip", "meta.json", "{\"name\":\"" + name + "\",\"vendor\":\"Mesa\",\"driverVersion\":\"24.1\","
				+ "\"libraryName\":\"vulkan." + name + ".so\"}", "vulkan." + name + ".so", "ELF");
	}

	/** A zip archive holding the given (name, text) pairs. */
	private File zip(String name, String... entries) throws Exception
	{
		return SettingsPanelTest.zip(new File(context.getCacheDir(), name), entries);
	}
}
