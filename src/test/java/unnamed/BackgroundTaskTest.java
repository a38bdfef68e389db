/*
 * Runs BackgroundTask synchronously in each of its kinds, chosen by the last byte argument, and
 * checks what each leaves behind. Kind 4 unpacks a zip package into files/game and reports ok or
 * error with a version. Kind 3 writes drv/op.json launch options, kind 1 reads one key from the
 * install preferences, kind 0 ends a toolbar session and kind 2 runs an emoji font load. Every
 * test calls run() on the test thread, so results are read straight after it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import com.apkvision.ports.vision.LauncherActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	private static String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private File zip(String name, String... entries) throws Exception
	{
		// Builds the archive in the cache directory through SettingsPanelTest.zip, which takes
		// alternating entry name and entry text arguments.
		return SettingsPanelTest.zip(new File(context.getCacheDir(), name), entries);
	}

	/**
	 * Runs the unpacking kind and returns what it stored in the holder, either "ok", a tab and the
	 * version, or text beginning with "error" and a tab.
	 */
	private String prepare(File source)
	{
		ResultHolder holder = new ResultHolder();
		new BackgroundTask(holder, source, context, (byte) 4).run();
		return holder.result;
	}

	@Test
	public void preparesAPackageAndRejectsAFileThatIsNotOne() throws Exception
	{
		assertEquals("ok\t2.0", prepare(zip("data.zip", "pack.txt", "2.0\n", "maps/a.map", "map")));
		File game = new File(context.getFilesDir(), "game");
		assertEquals("map", read(new File(game, "maps/a.map")));
		assertEquals("2.0", read(new File(game, "pack.txt")));

		// A file with archive name but plain text content fails, and pack.txt still reads 2.0
		// afterwards, so a failed unpack leaves the earlier package in place.
		File notes = new File(context.getCacheDir(), "notes.zip");
		Files.write(notes.toPath(), "not an archive".getBytes(StandardCharsets.UTF_8));
		assertTrue(prepare(notes).startsWith("error\t"));
		assertEquals("2.0", read(new File(game, "pack.txt")));

		// Without a pack.txt of its own, the version is the package's name.
		assertEquals("ok\tpack-3.1", prepare(zip("pack-3.1.zip", "b.bin", "b")));
		assertEquals("pack-3.1", read(new File(game, "pack.txt")));
	}

	@Test
	public void writesLaunchOptionsAndSwallowsAFailedWrite() throws Exception
	{
		LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).get();
		File options = new File(activity.getFilesDir(), "drv/op.json");
		// With no package prepared yet, run() returns normally and no op.json is left behind.
		new BackgroundTask(activity, "turnip", "en-US", (byte) 3).run();
		assertFalse(options.exists());

		// Preparing a package first supplies the pack version, which the options record next to
		// driver, language and the game directory path.
		prepare(zip("data.zip", "pack.txt", "2.0"));
		new BackgroundTask(activity, "turnip", "en-US", (byte) 3).run();
		JSONObject json = new JSONObject(read(options));
		assertEquals("2.0", json.getString("pack"));
		assertEquals("turnip", json.getString("driver"));
		assertEquals("en-US", json.getString("lang"));
		assertEquals(new File(activity.getFilesDir(), "game").getPath(), json.getString("game"));
	}

	@Test
	public void readsTheInstallRecord()
	{
		// commit() writes synchronously, so the record exists before the task reads the driver
		// key.
		context.getSharedPreferences("install", Context.MODE_PRIVATE).edit().putString("driver", "turnip 24").commit();
		ResultHolder holder = new ResultHolder();
		new BackgroundTask(holder, context, "driver", (byte) 1).run();
		assertEquals("turnip 24", holder.result);
	}

	@Test
	public void closesTheSessionAtOnceWhenNoToolbarStarts()
	{
		TextToolbarController controller = new TextToolbarController(new View(context), v -> v, () -> null);
		ResourceCloser closer = new ResourceCloser();
		// A coroutine waits on closer.channel on the unconfined dispatcher, so it finishes inside
		// run() as soon as the task acts on the channel, and isCompleted can be checked right
		// after.
		Job waiting = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
				(scope, continuation) -> closer.channel.receive((Continuation<Object>) (Continuation<?>) continuation));
		ToolbarRequest request = new ToolbarRequest(controller, TextToolbarControllerTest.field("text"), closer);
		// No toolbar is started for this request, so actionMode stays null and the task ends the
		// session at once.
		new BackgroundTask(controller, request, closer, (byte) 0).run();
		assertNull(controller.actionMode);
		assertTrue(waiting.isCompleted());
	}

	@Test
	public void emojiLoadWithoutAProviderFailsAndShutsTheExecutorDown()
	{
		// The test expects the load to fail, because a plain FontLoaderConfig has no font
		// provider, and expects the task to shut this executor down afterwards.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
		FontMetadataLoader loader = new FontMetadataLoader();
		new BackgroundTask(new FontLoaderConfig(context), loader, executor, (byte) 2).run();
		assertNotNull(loader.failure);
		assertTrue(executor.isShutdown());
	}
}
