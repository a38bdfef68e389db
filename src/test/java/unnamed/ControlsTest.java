/*
 * Composes real controls into a ComposeView inside a Robolectric activity with native graphics,
 * then drives them with synthetic MotionEvents dispatched at the centre of each node's content
 * bounds. The first test covers a switch, a slider over 0 to 2, an enabled and a disabled button,
 * and a text field backed by an EditText. The second covers an embedded view picking up updates
 * and a dialog's padded container absorbing part of the window insets. Both tests save screenshots
 * through UiLayerTest.screenshot.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlsTest
{
	static final Modifier NONE = EmptyModifier.INSTANCE;

	static final Object UNIT = UnitResult.INSTANCE;

	static void touch(View view, int action, float x, float y)
	{
		// Down time, event time and meta state are all 0, and each call obtains a fresh event.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	static void tap(View view, UiNode node)
	{
		// The bounds pair indexes 0 with 2 and 1 with 3 to find the midpoint; bounds 0, 0, 100, 40
		// give a tap at (50, 20).
		int[] b = node.contentBounds();
		touch(view, MotionEvent.ACTION_DOWN, (b[0] + b[2]) / 2F, (b[1] + b[3]) / 2F);
		touch(view, MotionEvent.ACTION_UP, (b[0] + b[2]) / 2F, (b[1] + b[3]) / 2F);
	}

	/** A button as SettingsComposables.Button builds one. */
	static void button(Composer composer, boolean enabled, int[] clicks)
	{
		ButtonColors colors = new ButtonColors(ColorValue.of(0xFF3A6FD8), ColorValue.of(0xFFFFFFFF), ColorValue.of(0xFF44474E),
				ColorValue.withAlpha(0.38F, ColorValue.of(0xFFE6E0E9)));
		ComposableLambda label = new ComposableLambda(3, true, (ThreeArgFunction) (scope, c, f) -> {
			TextComposables.Text(enabled ? "Enabled" : "Disabled", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
			return UNIT;
		});
		// enabled is passed to the surface together with the click lambda, so the button built
		// with enabled false must leave clicks unchanged, which the tap test checks.
		new SurfaceContent(SemanticsModifiers.semantics(NONE, false, new SemanticsConfigurer((byte) 24)), ShapeDefaults.fromToken(7, composer),
				enabled ? colors.containerColor : colors.disabledContainerColor, 0F, new InteractionSource(), enabled, () -> clicks[0]++, 0F,
				new ComposableLambda(4, true, new ButtonContent(enabled ? colors.contentColor : colors.disabledContentColor,
						ButtonDefaults.CONTENT_PADDING, label))).invoke(composer, 0);
	}

	@Test
	public void controlsAnswerTapsDragsAndTyping() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ComposeView view = new ComposeView(activity);
		activity.setContentView(view);
		// Slots 0, 1 and 2 hold the last value reported by the switch, the slider and the text
		// field.
		Object[] got = new Object[3];
		int[] clicks = {0};
		MutableValueState on = StateFactory.mutableStateOf(false);
		MutableValueState name = StateFactory.mutableStateOf("");
		AnnotatedStringRef style = new AnnotatedStringRef(600, FontSpec.sp(14), ColorValue.of(0xFFFFFFFF), FontSpec.UNSPECIFIED);
		view.setContent((TwoArgFunction) (c, flags) -> {
			Composer composer = (Composer) c;
			Layouts.node(composer, NodeFactoryHolder.FACTORY, LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT, ComposeNode.Start,
					composer, 0), ModifierUtils.background(NONE, ColorValue.of(0xFF22262E), ModifierUtils.DEFAULT_SHAPE), null, null, () -> {
						ModifierUtils.toggleSwitch((Boolean) on.getValue(), v -> {
							on.setValue(v);
							return got[0] = v;
						}, null, false, ControlColors.switchColors(composer), composer, 0);
						// The slider callback only records and never writes back, so the slider is
						// recomposed with 0.5 each time.
						SliderComposables.slider(0.5F, v -> got[1] = v, null, false, new ProgressRange(0F, 2F),
								ControlColors.sliderColors(composer), null, composer, 0, 364);
						button(composer, true, clicks);
						button(composer, false, clicks);
						TextFields.basicTextField((String) name.getValue(), v -> {
							name.setValue(v);
							return got[2] = v;
						}, PaddingModifiers.paddingBoth(NONE, 12F, 10F), false, style, null, null, true, 0, 0, null, null,
								new SolidBrush(ColorValue.of(0xFF4FC3F7)), null, composer, 0);
					});
			return UNIT;
		});
		// Idling the main looper runs the first composition and layout before any bounds are read.
		shadowOf(Looper.getMainLooper()).idle();
		// The root's single child is the column, whose children follow emission order: switch,
		// slider, enabled button, disabled button, text field.
		ArrayList<UiNode> column = view.root.children.get(0).children;

		// Tapping the switch while it is off reports true.
		tap(view, column.get(0));
		assertEquals(true, got[0]);

		int[] track = column.get(1).contentBounds();
		// Pressing the middle of the track maps to the middle of the range: halfway through 0 to 2
		// gives 1.
		touch(view, MotionEvent.ACTION_DOWN, (track[0] + track[2]) / 2F, (track[1] + track[3]) / 2F);
		assertEquals(1F, (Float) got[1], 0.01F);
		// Dragging 50 pixels past the right end clamps to the range maximum, exactly 2.
		touch(view, MotionEvent.ACTION_MOVE, track[2] + 50, (track[1] + track[3]) / 2F);
		assertEquals(2F, (Float) got[1], 0F);
		touch(view, MotionEvent.ACTION_UP, track[2] + 50, (track[1] + track[3]) / 2F);

		// Both buttons are tapped but the count reaches 1, so the disabled button ignores its tap.
		tap(view, column.get(2));
		tap(view, column.get(3));
		assertEquals(1, clicks[0]);

		// The text field's EditText lives in the ComposeView's first child view, an
		// EmbeddedViewHost.
		EmbeddedViewHost field = (EmbeddedViewHost) view.getChildAt(0);
		EditText edit = (EditText) field.view;
		tap(view, field.node);
		assertTrue(edit.isFocused());
		// Text committed through the input connection reaches the change callback; the later state
		// write flows back into the EditText once the looper idles.
		edit.onCreateInputConnection(new EditorInfo()).commitText("Bob", 1);
		assertEquals("Bob", got[2]);
		name.setValue("Zed");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Zed", edit.getText().toString());
		UiLayerTest.screenshot(view, "controls");
	}

	@Test
	public void embeddedViewUpdatesAndDialogInsetsShrink() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ComposeView view = new ComposeView(activity);
		activity.setContentView(view);
		String[] shown = {"first"};
		EmbeddedViewHost[] host = new EmbeddedViewHost[1];
		view.setContent((TwoArgFunction) (c, flags) -> {
			// The update lambda reads shown[0] each time it runs, so changing the array and then
			// running a StateActionRunner of kind 4 applies the new text.
			host[0] = EmbeddedViewHost.embed(context -> new TextView((Context) context), NONE, v -> {
				((TextView) v).setText(shown[0]);
				return UNIT;
			}, (Composer) c);
			return UNIT;
		});
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(view, host[0].getParent());
		shown[0] = "second";
		new StateActionRunner(host[0], (byte) 4).invoke();
		assertEquals("second", ((TextView) host[0].view).getText().toString());

		boolean[] dismissed = {false};
		DialogWindow dialog = DialogWindow.show(activity, (TwoArgFunction) (c, flags) -> {
			// A fixed 200 by 100 box lets the test check that the dialog container places its
			// child away from its top and left edges.
			BoxLayouts.Box(ModifierUtils.background(SizeModifiers.height(SizeModifiers.width(NONE, 200F), 100F), ColorValue.of(0xFF3A6FD8),
					ModifierUtils.DEFAULT_SHAPE), (Composer) c, 0);
			return UNIT;
		}, () -> dismissed[0] = true);
		shadowOf(Looper.getMainLooper()).idle();
		PaddedContainer container = dialog.container;
		View child = container.getChildAt(0);
		assertTrue(child.getTop() > 0 && child.getLeft() > 0);
		// Insets go in as 10, 400, 0 and 500; the assertions expect top to shrink by the child's
		// top offset, bottom to shrink by the gap below the child, and left to end at 0.
		InsetValues out = new WindowInsetsHandler(container, (byte) 1).dispatchInsets(new InsetsWrapper(InsetValues.of(10, 400, 0, 500)),
				new ArrayList()).insets;
		assertEquals(0, out.left);
		assertEquals(400 - child.getTop(), out.top);
		assertEquals(500 - (container.getHeight() - child.getBottom()), out.bottom);
		UiLayerTest.screenshot(dialog.getWindow().getDecorView(), "dialog");
		// A back press runs the dismiss callback given to show once the looper idles.
		dialog.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dismissed[0]);
	}
}
