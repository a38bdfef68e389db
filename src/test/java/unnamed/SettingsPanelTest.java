/*
 * Drives the game activity's settings overlay under Robolectric in a 900dp landscape window. It
 * presses keys, finds composed nodes by their text and taps their centres, then checks what the
 * overlay shows and which settings, profiles, bindings and files result. Every input helper ends
 * in idle(), so the overlay has recomposed before the next lookup. The field initializers run
 * again for each test, because JUnit builds a new instance per test method, so every test starts
 * from a freshly set-up activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import com.apkvision.ports.vision.GameActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h900dp-land")
public class SettingsPanelTest
{
	ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();

	GameActivity game = controller.get();

	void idle()
	{
		// Advances the main looper's clock by 100 ms and runs the work that falls due by then,
		// including delayed tasks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	void key(int code)
	{
		// Only ACTION_DOWN is sent and no ACTION_UP follows it, unlike Start.key, which sends
		// both.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle();
	}

	/**
	 * Depth-first search that checks a node's children before the node itself, so when a parent
	 * and a descendant both carry the text, the first matching descendant wins. Returns null when
	 * nothing matches, and tap then fails with a NullPointerException. A node with null text
	 * simply does not match.
	 */
	static UiNode find(UiNode node, String text)
	{
		for(UiNode child : node.children)
		{
			UiNode found = find(child, text);
			if(found != null)
			{
				return found;
			}
		}
		return text.equals(node.text) ? node : null;
	}

	/**
	 * Collects the non-null texts in pre-order, a node before its children, so the list follows
	 * the tree order; cardRules relies on this to read the value that follows a label.
	 */
	static void texts(UiNode node, List<String> out)
	{
		if(node.text != null)
		{
			out.add(node.text);
		}
		node.children.forEach(child -> texts(child, out));
	}

	List<String> texts()
	{
		ArrayList<String> out = new ArrayList<>();
		// Reads only the overlay's tree, so a dialog's texts never appear here.
		texts(game.overlay.root, out);
		return out;
	}

	void tap(String text)
	{
		tap(game.overlay, text);
	}

	/**
	 * contentBounds is read as left, top, right, bottom, and the tap goes to the centre of that
	 * box.
	 */
	void tap(ComposeView host, String text)
	{
		int[] b = find(host.root, text).contentBounds();
		// Scrolls only when the node's vertical centre lies below the host's height. For example,
		// a node spanning 1000 to 1100 in a 900-pixel host has its centre at 1050, so the host
		// scrolls by 1050 - 450 = 600 and the bounds are read again.
		if((b[1] + b[3]) / 2 > host.getHeight())
		{
			host.scrollBy((b[1] + b[3]) / 2F - host.getHeight() / 2F);
			idle();
			b = find(host.root, text).contentBounds();
		}
		// Down and up share one time stamp, so the press lasts no time at all.
		long now = SystemClock.uptimeMillis();
		host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (b[0] + b[2]) / 2F, (b[1] + b[3]) / 2F, 0));
		host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (b[0] + b[2]) / 2F, (b[1] + b[3]) / 2F, 0));
		idle();
	}

	void open(String section)
	{
		// The menu key opens the panel, and the section is then chosen by tapping its tab.
		key(KeyEvent.KEYCODE_MENU);
		tap(section);
	}

	@Test
	public void opensEverySectionFilled()
	{
		open("Overlay");
		// Each pair is a tab and a text that the test expects only that section to show once the
		// tab is tapped.
		for(String[] section : new String[][] {{"Overlay", "HAPTIC FEEDBACK"}, {"Picture", "Frame rate limit"}, {"Controls", "PROFILES"},
				{"Gamepad", "KEY BINDINGS"}, {"About", "Storage used"}})
		{
			tap(section[0]);
			assertTrue(section[1], texts().contains(section[1]));
		}
		tap("Resume");
		// Once Resume is tapped, the panel's "Settings" text is no longer in the overlay.
		assertFalse(texts().contains("Settings"));
		key(KeyEvent.KEYCODE_MENU);
		tap("Exit game");
		assertTrue(game.isFinishing());
	}

	@Test
	public void changesAreKeptAfterRestart()
	{
		open("Picture");
		tap("75%");
		tap("Overlay");
		tap("Show frame rate");
		// A second activity reads the settings, so the values must have been stored outside the
		// first activity's memory. The test expects tapping "75%" to store choice index 1.
		SettingsState state = (SettingsState) Robolectric.buildActivity(GameActivity.class).setup().get().settings.getValue();
		assertEquals(1, state.choice("picture_scale"));
		assertTrue(state.flag("overlay_fps"));
	}

	@Test
	public void savesLoadsAndDeletesProfiles()
	{
		open("Controls");
		assertTrue(texts().contains("No saved profiles"));
		// With the name field still empty, saving is expected to store nothing.
		tap("Save profile");
		assertTrue(ControlProfile.names(game).isEmpty());
		((EditText) ((EmbeddedViewHost) game.overlay.getChildAt(0)).view).setText("Travel");
		idle();
		tap("Save profile");
		assertEquals(List.of("Travel"), ControlProfile.names(game));
		tap("Load");
		assertEquals("Travel", ((ControlProfile) game.profile.getValue()).name);
		// Tapping the delete mark removes the only profile, so the empty-list text comes back.
		tap("\u2715");
		assertTrue(texts().contains("No saved profiles"));
	}

	@Test
	public void bindsAndResetsKeys()
	{
		open("Gamepad");
		// "Change" starts capture for the first binding row, and the next key pressed is bound to
		// it.
		tap("Change");
		assertTrue(texts().contains("Press a key\u2026"));
		key(KeyEvent.KEYCODE_B);
		// The expected map runs from the key that was pressed (B) to the key it stands in for
		// (SPACE).
		assertEquals(Map.of(KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_SPACE), ((SettingsState) game.settings.getValue()).bindings);
		// The same FormatLambda formats key codes as the panel shows them; the row is expected to
		// list the default key first and the added key after it, joined by ", ".
		FormatLambda label = new FormatLambda((byte) 14);
		assertTrue(texts().contains(label.invoke(KeyEvent.KEYCODE_SPACE) + ", " + label.invoke(KeyEvent.KEYCODE_B)));
		tap("Reset bindings");
		assertTrue(((SettingsState) game.settings.getValue()).bindings.isEmpty());
	}

	/**
	 * The entries alternate between name and content, so an odd count throws at entries[i + 1].
	 * getBytes uses the platform's default charset.
	 */
	static File zip(File file, String... entries) throws Exception
	{
		try(ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file)))
		{
			for(int i = 0; i < entries.length; i += 2)
			{
				out.putNextEntry(new ZipEntry(entries[i]));
				out.write(entries[i + 1].getBytes());
			}
		}
		return file;
	}

	/**
	 * Taps Install, then answers the document request that the tap started with RESULT_OK and the
	 * file's URI. It polls up to 20 times at 50 ms each, about one second of real time, for a
	 * toast. The sleep gives work off the main thread real time to run, and each idle drains what
	 * that work posted back. Polling stops at the first toast of any kind.
	 */
	void pick(File file) throws Exception
	{
		tap("Install driver package");
		// If the tap started no activity for a result, getNextStartedActivityForResult gives null
		// here and the step fails.
		shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(file)));
		for(int i = 0; i < 20 && ShadowToast.getLatestToast() == null; i++)
		{
			Thread.sleep(50);
			idle();
		}
		idle();
	}

	@Test
	public void showsAboutStorageAndInstallsDrivers() throws Exception
	{
		open("About");
		assertTrue(texts().containsAll(List.of("Game", "Portal", "Game data", "\u2014", "Storage used", "1.0")));
		tap("Check storage");
		// After the check, the storage size is shown with a " B" suffix.
		assertTrue(texts().stream().anyMatch(text -> text.endsWith(" B")));
		File junk = new File(game.getDataDir(), "junk.txt");
		java.nio.file.Files.writeString(junk.toPath(), "not a package");
		pick(junk);
		assertEquals("This file is not a readable archive.", ShadowToast.getTextOfLatestToast());
		// Clears the latest toast so that the next pick waits for its own toast instead of
		// stopping at once on this one.
		ShadowToast.reset();
		// The archive holds meta.json, which names the driver and its library file, together with
		// that lib.so file.
		pick(zip(new File(game.getDataDir(), "d.zip"), "meta.json", "{\"name\":\"Test GL\",\"libraryName\":\"lib.so\"}", "lib.so", "x"));
		assertEquals("Driver installed", ShadowToast.getTextOfLatestToast());
		assertTrue(texts().containsAll(List.of("Test GL", "d.zip")));
		// The install is expected to delete the copy of the picked file from the cache folder.
		assertFalse("the copy is gone", new File(game.getCacheDir(), "d.zip").exists());
	}

	/** The engine asks for text (T): OK hands the typed text on, Cancel keeps the name. */
	@Test
	public void textPrompt()
	{
		// The OK pass runs first and sets the name, so the Cancel pass checks that the name stays
		// "Robin".
		for(String button : new String[] {"OK", "Cancel"})
		{
			key(KeyEvent.KEYCODE_T);
			DialogWindow prompt = (DialogWindow) ShadowDialog.getLatestDialog();
			((EditText) ((EmbeddedViewHost) prompt.view.getChildAt(0)).view).getText().append("Robin");
			// The tap goes to the dialog's own ComposeView, not to the overlay.
			tap(prompt.view, button);
			assertFalse(prompt.isShowing());
			assertEquals("Robin", game.gameView.playerName);
		}
	}

	@Test
	public void cardRules() throws Exception
	{
		open("Picture");
		tap("Resume");
		key(KeyEvent.KEYCODE_MENU);
		// The menu key alone, with no tab tapped, is expected to show the Picture section again.
		assertTrue("reopens on the last section", texts().contains("Frame rate limit"));

		// Binds B in place of SPACE and SPACE in place of E. The LinkedHashMap keeps their order
		// fixed.
		game.settings.setValue(((SettingsState) game.settings.getValue()).withBindings(new java.util.LinkedHashMap<>(Map.of(
				KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_E))));
		tap("Gamepad");
		FormatLambda label = new FormatLambda((byte) 14);
		List<String> shown = texts();
		// Relies on pre-order collection: a row's keys are the text that follows its label.
		assertEquals(label.invoke(KeyEvent.KEYCODE_B), shown.get(shown.indexOf("Jump") + 1));
		assertEquals(label.invoke(KeyEvent.KEYCODE_E) + ", " + label.invoke(KeyEvent.KEYCODE_SPACE), shown.get(shown.indexOf("Use") + 1));

		File now = new File(game.getFilesDir(), "drv/now");
		now.getParentFile().mkdirs();
		// Writes a status line with only three tab-separated fields to drv/now under the files
		// folder.
		java.nio.file.Files.writeString(now.toPath(), "alt\tlib.so\tShort");
		tap("About");
		assertFalse("fewer than nine fields show no driver", texts().contains("Graphics driver"));
	}

	@Test
	public void longPressInNameFieldShowsToolbarThatCopiesAndPastes()
	{
		open("Controls");
		// The overlay's first child is the composed name field's platform view.
		TextFields.Field field = (TextFields.Field) ((EmbeddedViewHost) game.overlay.getChildAt(0)).view;
		field.setText("Travel");
		field.performLongClick();
		idle();
		// Copies through the menu of the ActionMode that the long press opened.
		field.toolbar.actionMode.getMenu().performIdentifierAction(android.R.id.copy, 0);
		idle();
		field.setText("X");
		field.performLongClick();
		idle();
		// The result is expected to be "Travel" alone, not text added to "X".
		field.toolbar.actionMode.getMenu().performIdentifierAction(android.R.id.paste, 0);
		idle();
		assertEquals("Travel", field.getText().toString());
	}
}
