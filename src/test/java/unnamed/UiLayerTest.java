/*
 * Builds a small composed tree by calling composable functions directly with a Composer, then lets
 * the looper run composition and layout. It checks positions given in dp times density, a weighted
 * row child, a node laid out wider than its slot, and the size of an empty node under minimum
 * constraints. Last it taps the clickable box and follows its pressed state. NATIVE graphics mode
 * lets screenshot draw real pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiLayerTest
{
	static final Modifier NONE = EmptyModifier.INSTANCE;

	/**
	 * Converts left, top, right, bottom into x, y, width, height; for example {10, 5, 60, 25}
	 * becomes {10, 5, 50, 20}.
	 */
	static int[] bounds(UiNode node)
	{
		int[] b = node.contentBounds();
		return new int[] {b[0], b[1], b[2] - b[0], b[3] - b[1]};
	}

	/** Shows view's drawing in target/ for a person to look at. */
	static void screenshot(android.view.View view, String name) throws Exception
	{
		// The view must already be laid out with a nonzero size, or createBitmap throws.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(bitmap));
		new File("target").mkdirs();
		try(FileOutputStream out = new FileOutputStream("target/" + name + ".png"))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void measuresPlacesDrawsAndTaps() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ComposeView view = new ComposeView(activity);
		activity.setContentView(view);
		int[] clicks = {0};
		AnnotatedStringRef style = new AnnotatedStringRef(700, FontSpec.sp(16), ColorValue.BLACK, FontSpec.UNSPECIFIED);
		// The root node's children are, in order: 0, the padded text; 1, a row with a circle and a
		// weighted box; 2, the clickable box; 3, a 200dp-wide box holding a child. The assertions
		// below read them by these indices.
		view.setContent((TwoArgFunction) (c, flags) -> {
			Composer composer = (Composer) c;
			Layouts.node(composer, NodeFactoryHolder.FACTORY, LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
					ComposeNode.Start, composer, 0), ModifierUtils.background(NONE, ColorValue.of(0xFFEEEEEE), ModifierUtils.DEFAULT_SHAPE),
					null, null, () -> {
						Layouts.node(composer, NodeFactoryHolder.FACTORY, LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
								ComposeNode.Start, composer, 0), PaddingModifiers.paddingBoth(NONE, 10F, 5F), null, null,
								() -> TextComposables.Text("Hello", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070));
						Layouts.node(composer, NodeFactoryHolder.FACTORY, MeasurePolicyFactory.rowPolicy(ModifierFactory.START_ARRANGEMENT,
								ComposeNode.Top, composer, 0), SizeModifiers.fillMaxWidth(NONE, 1F), null, null, () -> {
									BoxLayouts.Box(ModifierUtils.background(SizeModifiers.size(NONE, 30F), ColorValue.of(0xFF2255CC),
											Shapes.CIRCLE), composer, 0);
									// With weight 1, this box takes the row width left after the
									// 30dp circle, as the assertions on weighted expect.
									BoxLayouts.Box(ModifierUtils.background(SizeModifiers.height(new LayoutWeight(1F, true), 20F),
											ColorValue.of(0xFF22AA44), ModifierUtils.DEFAULT_SHAPE), composer, 0);
								});
						BoxLayouts.Box(ModifierFactory.clickable(ModifierUtils.background(SizeModifiers.size(NONE, 50F),
								ColorValue.of(0xFFCC3333), ModifierUtils.DEFAULT_SHAPE), false, null, () -> {
									clicks[0]++;
									return UnitResult.INSTANCE;
								}, 15), composer, 0);
						// The child, wrapped in LayoutBlockElement, is expected to lay out 220dp
						// wide, starting 10dp left of this 200dp slot.
						Layouts.node(composer, NodeFactoryHolder.FACTORY, BoxLayouts.boxMeasurePolicy(ComposeNode.TopStart, false),
								SizeModifiers.width(PaddingModifiers.paddingBoth(NONE, 20F, 0F), 200F), null, null,
								() -> BoxLayouts.Box(ModifierUtils.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
										new LayoutBlockElement(new DialogContentFactory((byte) 0)), 1F), 10F), ColorValue.of(0xFF888800),
										ModifierUtils.DEFAULT_SHAPE), composer, 0));
					});
			return UnitResult.INSTANCE;
		});
		// Runs composition, measurement and layout before any bounds are read.
		shadowOf(Looper.getMainLooper()).idle();
		float density = activity.getResources().getDisplayMetrics().density;

		// view.root has one child, the background node, whose children are the four parts listed
		// above.
		ArrayList<UiNode> column = view.root.children.get(0).children;
		UiNode text = column.get(0).children.get(0);
		assertEquals("Hello", text.text);
		assertEquals(Math.round(10 * density), bounds(text)[0]);
		assertEquals(Math.round(5 * density), bounds(text)[1]);
		int[] weighted = bounds(column.get(1).children.get(1));
		assertEquals(Math.round(30 * density), weighted[0]);
		assertEquals(view.getWidth() - Math.round(30 * density), weighted[2]);
		// The outer layer keeps the slot's 200dp, while the inner layer is 220dp wide at x =
		// -10dp, so it reaches (220 - 200) / 2 = 10dp past each side.
		UiNode.Layer bleed = column.get(3).children.get(0).outer;
		assertEquals(Math.round(200 * density), bleed.width);
		assertEquals(-Math.round(10 * density), bleed.inner.x);
		assertEquals(Math.round(220 * density), bleed.inner.width);
		// Read by the assertions as min width 3 and min height 4 with no maximum; an empty node
		// takes the minimum size.
		Placeable empty = new UiNode().measure(Constraints.of(3, Constraints.INFINITY, 4, Constraints.INFINITY));
		assertEquals(3, empty.width);
		assertEquals(4, empty.height);

		int[] box = bounds(column.get(2));
		UiNode.Layer layer = column.get(2).outer;
		// Walks the layer chain from outer to inner until it reaches the clickable element, whose
		// interaction source is then watched.
		while(!(layer.element instanceof ClickableElement))
		{
			layer = layer.inner;
		}
		InteractionSource source = ((ClickableElement) layer.element).source;
		// Presses 5 pixels inside the box's top-left corner; the press alone sets pressed to true.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, box[0] + 5, box[1] + 5, 0));
		assertTrue((Boolean) source.pressed.getValue());
		// Taken while pressed, so the picture shows the pressed state.
		screenshot(view, "ui-layer");
		// The release at the same point clears pressed and counts exactly one click.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, box[0] + 5, box[1] + 5, 0));
		assertFalse((Boolean) source.pressed.getValue());
		assertEquals(1, clicks[0]);
	}
}
