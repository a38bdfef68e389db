package unnamed;

import java.util.List;

/** Stand-in for a ModifierNodeElement: a modifier whose element is the one its spec makes. */
public final class NodeElement implements Modifier
{
	private final ModifierElement node;

	public NodeElement(NodeSpec spec)
	{
		// Made eagerly here; Compose makes nodes on attach.
		node = spec.create();
	}

	@Override
	public void collect(List<ModifierElement> out)
	{
		out.add(node);
	}
}
