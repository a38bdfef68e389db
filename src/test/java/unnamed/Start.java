/*
 * Replays scripted steps against LauncherActivity. run reads the steps file (start-steps.txt in
 * the working directory by default), skips blank lines and lines starting with #, splits each line
 * into a verb and an argument at the first space, and dispatches it. After every step, show idles
 * the looper, switches to any activity that the step started, writes a PNG and prints the texts.
 * tap tries platform TextViews in the top window first, then composed nodes in every ComposeView.
 * The top window is the latest dialog while it shows, else the activity's.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.apkvision.ports.vision.LauncherActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric and replays the steps of a text file (-Dsteps=FILE), one a line:
 * "tap TEXT", "key KEYCODE_NAME", "type TEXT", "back", "file PATH" (answers the open document
 * request), "wait MS". After each step it writes target/start-NN.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w840dp-h420dp-land")
public class Start
{
	/**
	 * Replaced by show whenever a step starts an explicit activity, so later steps act on the new
	 * screen.
	 */
	private Activity activity;

	@Test
	public void run() throws Exception
	{
		activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		// A missing steps file throws here and fails the run.
		List<String> steps = Files.readAllLines(Path.of(System.getProperty("steps", "start-steps.txt")));
		show(0, "start");
		for(int i = 0; i < steps.size(); i++)
		{
			String step = steps.get(i).trim();
			if(step.isEmpty() || step.startsWith("#"))
			{
				continue;
			}
			// The split is limited to two parts, so "tap Save profile" gives the verb "tap" and
			// the argument "Save profile"; for "back" the argument is empty.
			String verb = step.split(" ", 2)[0];
			String arg = step.substring(verb.length()).trim();
			switch(verb)
			{
				case "tap" -> tap(arg);
				case "key" -> key(KeyEvent.keyCodeFromString(arg));
				case "back" -> key(KeyEvent.KEYCODE_BACK);
				// Appends to the first EditText of any visibility in the top window; composed
				// fields are not searched.
				case "type" -> ((EditText) find(screen(), EditText.class)).getText().append(arg);
				// Answers the pending request for a result, with the path made absolute. With no
				// request pending, the step fails.
				case "file" -> shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
						Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
				case "wait" -> {
					// Sleeps in real time so background threads can progress, then advances the
					// looper's clock by the same amount so delayed main-thread tasks fall due.
					Thread.sleep(Long.parseLong(arg));
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
				}
				default -> throw new IllegalArgumentException("unknown step: " + step);
			}
			// Screenshots are numbered by line position, so skipped lines leave gaps in the
			// numbering.
			show(i + 1, step);
		}
	}

	private void key(int code)
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	/** Clicks the view, or taps the composed node, that shows text. */
	private void tap(String text) throws Exception
	{
		View view = screen();
		// Matches only a shown TextView whose text equals the argument exactly.
		TextView widget = find(view, text);
		if(widget != null)
		{
			// A disabled button takes no tap, as on a device.
			if(widget.isEnabled())
			{
				widget.performClick();
			}
			return;
		}
		// Hosts are searched in tree order, and the first host that holds a match takes the tap.
		for(ComposeView host : hosts(view, new ArrayList<>()))
		{
			int[] bounds = node(host.root, text);
			// Scrolls when the centre is below the host's height or above its top. For a centre at
			// -200 in a 400-pixel host, it scrolls by -200 - 200 = -400.
			if(bounds != null && ((bounds[1] + bounds[3]) / 2 > host.getHeight() || (bounds[1] + bounds[3]) / 2 < 0))
			{
				// Scrolls it into view first, as a user would.
				host.scrollBy((bounds[1] + bounds[3]) / 2F - host.getHeight() / 2F);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				bounds = node(host.root, text);
			}
			if(bounds != null)
			{
				long now = SystemClock.uptimeMillis();
				float x = (bounds[0] + bounds[2]) / 2F;
				float y = (bounds[1] + bounds[3]) / 2F;
				host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				// The release comes 50 ms after the press, so this is a short tap. The looper is
				// idled afterwards by show, not here.
				host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
				return;
			}
		}
		throw new IllegalArgumentException("nothing on screen shows " + text);
	}

	/**
	 * Same child-first search as SettingsPanelTest.find, but returns the node's bounds.
	 */
	private static int[] node(UiNode node, String text)
	{
		for(int i = 0; i < node.children.size(); i++)
		{
			int[] found = node(node.children.get(i), text);
			if(found != null)
			{
				return found;
			}
		}
		return text.equals(node.text) ? node.contentBounds() : null;
	}

	/**
	 * A Class argument matches any view of that type, shown or not; any other argument matches a
	 * shown TextView with exactly that text. The search is pre-order, the view before its
	 * children. The unchecked cast to T means a wrong type shows up as a ClassCastException at the
	 * caller.
	 */
	private static <T> T find(View view, Object what)
	{
		if(what instanceof Class ? ((Class<?>) what).isInstance(view) : view instanceof TextView && view.isShown()
				&& what.equals(((TextView) view).getText().toString()))
		{
			return (T) view;
		}
		for(int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			T found = find(((ViewGroup) view).getChildAt(i), what);
			if(found != null)
			{
				return found;
			}
		}
		return null;
	}

	/**
	 * Collects every ComposeView in pre-order, nested ones included.
	 */
	private static List<ComposeView> hosts(View view, List<ComposeView> out)
	{
		if(view instanceof ComposeView)
		{
			out.add((ComposeView) view);
		}
		for(int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			hosts(((ViewGroup) view).getChildAt(i), out);
		}
		return out;
	}

	/**
	 * Platform texts are kept only when shown, while every non-null text in a composed tree is
	 * kept.
	 */
	private static void texts(View view, List<String> out)
	{
		if(view instanceof TextView && view.isShown())
		{
			out.add(((TextView) view).getText().toString());
		}
		if(view instanceof ComposeView)
		{
			texts(((ComposeView) view).root, out);
		}
		for(int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			texts(((ViewGroup) view).getChildAt(i), out);
		}
	}

	private static void texts(UiNode node, List<String> out)
	{
		if(node.text != null)
		{
			out.add(node.text);
		}
		for(UiNode child : node.children)
		{
			texts(child, out);
		}
	}

	/** The window on top: the dialog showing, else the activity's. */
	private View screen()
	{
		// Only the most recently created dialog is considered. Once that dialog is dismissed, this
		// falls back to the activity even if an older dialog still shows.
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
	}

	/** Follows a started activity, then writes the screen and prints its texts. */
	private void show(int index, String step) throws Exception
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Peeks first, so an intent without a component, such as the document request, stays
		// queued for a later "file" step.
		Intent started = shadowOf(activity).peekNextStartedActivity();
		if(started != null && started.getComponent() != null)
		{
			shadowOf(activity).getNextStartedActivity();
			// The new activity is built with the started intent so its extras arrive; the old
			// activity is not finished here.
			activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
					.setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		View screen = screen();
		// createBitmap throws if the window has zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(bitmap));
		// The target folder must already exist, because FileOutputStream does not create it.
		String name = String.format("target/start-%02d.png", index);
		try(FileOutputStream out = new FileOutputStream(name))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ArrayList<String> shown = new ArrayList<>();
		texts(screen, shown);
		System.out.println("== " + step + " (" + activity.getClass().getSimpleName() + ", " + name + ")\n" + String.join(" | ", shown));
	}
}
