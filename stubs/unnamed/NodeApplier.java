package unnamed;

import androidx.compose.runtime.AbstractApplier;
import java.util.ArrayList;

/** Applies the composer's node changes to the tree of UiNodes under root. */
public class NodeApplier extends AbstractApplier<UiNode>
{
	public NodeApplier(UiNode root)
	{
		super(root);
	}

	@Override
	public void insertTopDown(int index, UiNode instance) { }

	@Override
	public void insertBottomUp(int index, UiNode instance)
	{
		getCurrent().children.add(index, instance);
		instance.parent = getCurrent();
		instance.setAttached(getCurrent().attached);
		changed();
	}

	@Override
	public void remove(int index, int count)
	{
		for(int i = 0; i < count; i++)
		{
			UiNode removed = getCurrent().children.remove(index);
			removed.parent = null;
			removed.setAttached(false);
		}
		changed();
	}

	@Override
	public void move(int from, int to, int count)
	{
		ArrayList<UiNode> children = getCurrent().children;
		int dest = from > to ? to : to - count;
		ArrayList<UiNode> moved = new ArrayList<>(children.subList(from, from + count));
		children.subList(from, from + count).clear();
		children.addAll(dest, moved);
		changed();
	}

	@Override
	protected void onClear()
	{
		for(UiNode child : getRoot().children)
		{
			child.setAttached(false);
		}
		getRoot().children.clear();
		changed();
	}

	/** Called after the tree changed. */
	protected void changed() { }
}
