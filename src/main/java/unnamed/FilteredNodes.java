package unnamed;

import java.util.List;
import java.util.function.Predicate;

public final class FilteredNodes {
   public final NodeList   filtered;
   public final LayoutOwner   config;   

   public FilteredNodes(LayoutNode node, Predicate predicate) {
      this.config = node.config;
      List nodes = LayoutNode.collect(4, node);
      this.filtered = new NodeList(nodes.size());
      int size = nodes.size();

      // Keeps the id of each collected node that passes the predicate, in collection order.
      // The list is sized to fit all of them.
      for(int i = 0; i < size; i++) {
         LayoutNode child = (LayoutNode) nodes.get(i);
         if (predicate.test(child.id)) {
            this.filtered.add(child.id);
         }
      }
   }
}
