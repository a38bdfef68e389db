package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;

/** Stand-in for a kotlinx Channel as Java sees it (trySend's real name is mangled); hands on to one. */
public final class SignalChannel
{
	private final Channel<Object> channel;

	SignalChannel(Channel<Object> channel)
	{
		this.channel = channel;
	}

	/** Sends value if it can without waiting; false when not sent. */
	public boolean trySend(Object value)
	{
		// This goes through offer, which throws once the channel is closed for sending; kotlinx's
		// trySend only reports the failure.
		return channel.offer(value);
	}

	public Object receive(Continuation<Object> continuation)
	{
		return channel.receive(continuation);
	}
}
