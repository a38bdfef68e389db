package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's semantics node: its id, its own configuration and its children.
 */
public final class LayoutNode
{
	public final int id;
	public final LayoutOwner config;
	public final List<LayoutNode> children;

	public LayoutNode(int id, LayoutOwner config, List<LayoutNode> children)
	{
		this.id = id;
		this.config = config;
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
