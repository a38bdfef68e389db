package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose UI's layout node: one node of the tree the composer builds. */
public class UiNode
{
	public final ArrayList<UiNode> children = new ArrayList<>();

	public UiNode parent;
}
