package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

/** Stand-in for the channel iterator a ComputeNode frame keeps: it holds the real kotlinx ChannelIterator. */
public final class ComputeCache
{
	public final ChannelIterator iterator;

	public ComputeCache(ChannelIterator iterator)
	{
		this.iterator = iterator;
	}
}
