/*
 * Checks that ModifierHandler composes a different part of the screen for each kind from 0 to 4,
 * and that the panel composables recompose when ScreenState's entries and selection change. shown
 * flattens each tree into a string, with text nodes as their text and layout nodes as bracketed
 * groups.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifierHandlerTest
{
	/** The texts under node, each layout node's children in brackets. */
	static String shown(UiNode node)
	{
		List<String> parts = new ArrayList<>();
		for(UiNode child : node.children)
		{
			// A node with null text counts as a layout node and is walked recursively, so nested
			// columns become nested brackets, as in "(Title (a b))".
			parts.add(child.text != null ? child.text : "(" + shown(child) + ")");
		}
		return String.join(" ", parts);
	}

	@Test
	public void runsTheComposableOfItsKindAndRecomposesThroughIt()
	{
		ScreenState state = new ScreenState("Title", List.of("a", "b"));
		state.selected.setValue(0);
		List<Integer> picked = new ArrayList<>();
		// Indexed by kind, with entries a and b and selected 0.
		String[] expected = {"Title", "(a b)", "a", "(Title (a b))", "(a)"};
		for(byte kind = 0; kind < 5; kind++)
		{
			UiNode root = new UiNode();
			ModifierHandler block = new ModifierHandler(state, picked::add, 0x12, kind);
			ComposeHost.setContent(new NodeApplier(root), (TwoArgFunction) block::invoke);
			assertEquals(expected[kind], shown(root));
		}

		UiNode root = new UiNode();
		ComposeHost.setContent(new NodeApplier(root), (TwoArgFunction) (c, flags) -> {
			PanelViews.showTop(state, picked::add, (Composer) c, 0);
			PanelViews.showBottom(state, picked::add, (Composer) c, 0);
			return UnitResult.INSTANCE;
		});
		// After the entries grow to three and selected moves to 2, idling the looper recomposes
		// both panels: the list now shows c, and the lower panel shows the selected c.
		state.entries.setValue(List.of("a", "b", "c"));
		state.selected.setValue(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("(Title (a b c)) (c)", shown(root));
	}
}
