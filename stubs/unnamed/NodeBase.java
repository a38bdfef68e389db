package unnamed;

/**
 * Stand-in for kotlinx.coroutines' concurrent linked list node (the base of channel segments): a node made with
 * its previous node is appended after it; getNext() is the next node (null at the tail); cleanup() unlinks
 * the node, joining its nearest live neighbours. The tail always stays.
 */
public abstract class NodeBase implements Disposable
{
	private volatile NodeBase previous;
	private volatile NodeBase next;

	protected NodeBase(NodeBase previous)
	{
		this.previous = previous;

		if(previous != null)
		{
			previous.next = this;
		}
	}

	public final NodeBase getNext()
	{
		return next;
	}

	public final void cleanup()
	{
		NodeBase right = next;

		if(right == null)
		{
			return;
		}

		NodeBase left = previous;

		while(left != null && left.isCleared())
		{
			left = left.previous;
		}

		while(right.next != null && right.isCleared())
		{
			right = right.next;
		}

		// Plain volatile writes relink here, where kotlinx uses compare-and-set loops.
		right.previous = left;

		if(left != null)
		{
			left.next = right;
		}
	}
}
