package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

/** Stand-in for the channel a ComputeNode frame keeps: it holds the real kotlinx ReceiveChannel. */
public final class NodeOwner
{
	public final ReceiveChannel channel;

	public NodeOwner(ReceiveChannel channel)
	{
		this.channel = channel;
	}
}
