package unnamed;

/** Stand-in for ComposeUiNode.Constructor. */
public final class NodeFactoryHolder
{
	public static final NodeFactory FACTORY = UiNode::new;
}
