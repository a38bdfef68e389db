/*
 * Checks that FilteredNodes keeps the ids of direct children that pass the predicate, in child
 * order. Here 5 fails, so 3, 8 and 2 remain, and 9 is absent because no child carries it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class FilteredNodesTest
{
	@Test
	public void keepsPassingChildIdsInOrder()
	{
		List<LayoutNode> children = List.of(new LayoutNode(5, null, List.of()), new LayoutNode(3, null, List.of()), new LayoutNode(8, null, List.of()), new LayoutNode(2, null, List.of()));
		Set<Object> current = Set.of(2, 3, 8, 9);
		FilteredNodes copy = new FilteredNodes(new LayoutNode(1, null, children), current::contains);
		assertEquals(List.of(3, 8, 2), copy.filtered);
	}
}
