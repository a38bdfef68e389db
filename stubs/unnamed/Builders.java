package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Stand-in for the libraries' builder functions. */
public final class Builders
{
	private Builders() { }

	/** kotlinx's Channel(capacity, overflow): bit 1 of defaults takes the default capacity (rendezvous), bit 2 the default overflow. */
	public static SignalChannel newChannel(int capacity, int overflow, int defaults)
	{
		return new SignalChannel(ChannelKt.Channel((defaults & 1) != 0 ? Channel.RENDEZVOUS : capacity,
				BufferOverflow.values()[(defaults & 2) != 0 ? 0 : overflow], null));
	}
}
