package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's semantics node, under the name FilteredNodes and ScrollCaptureCandidate give it: its
 * id (target), its own configuration (owner) and its children.
 */
public final class LayoutNode
{
	public final int target;
	public final LayoutOwner owner;
	public final List<LayoutNode> children;

	public LayoutNode(int target, LayoutOwner owner, List<LayoutNode> children)
	{
		this.target = target;
		this.owner = owner;
		this.children = children;
	}

	/**
	 * The node's children in order. defaults is the mask of defaulted options (4 asks for the unmerged children,
	 * which are the only ones this layer keeps).
	 */
	public static List collect(int defaults, LayoutNode node)
	{
		return node.children;
	}
}
