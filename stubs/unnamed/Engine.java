package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

/** Stand-in for the library's static helpers. */
public final class Engine
{
	private Engine() { }

	/**
	 * Suspend function: emits each element of channel (a ReceiveChannel) to collector (an Updater) in turn, and
	 * when consume is set cancels the channel on the way out. cont is the caller's continuation, or this call's
	 * own frame with its top bit set when it resumes; its flags tell where it stopped (1 waiting for the next
	 * element, 2 in emit). Returns COROUTINE_SUSPENDED while waiting, Unit when the channel is done.
	 */
	public static Object compute(Object collector, Object channel, boolean consume, Context cont)
	{
		ComputeNode node;

		if(cont instanceof ComputeNode && (((ComputeNode) cont).flags & Integer.MIN_VALUE) != 0)
		{
			node = (ComputeNode) cont;
			node.flags &= Integer.MAX_VALUE;
		}
		else
		{
			node = new ComputeNode(cont);
			node.collector = (Updater) collector;
			node.owner = new NodeOwner((ReceiveChannel) channel);
			node.consume = consume;
		}

		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		Object result = node.input;

		try
		{
			ResultKt.throwOnFailure(result);

			if(node.flags == 0)
			{
				node.cache = new ComputeCache(node.owner.channel.iterator());
			}

			while(true)
			{
				if(node.flags != 1)
				{
					node.flags = 1;
					result = node.cache.iterator.hasNext(node);

					if(result == suspended)
					{
						return suspended;
					}
				}

				if(!(Boolean) result)
				{
					break;
				}

				node.flags = 2;

				if(node.collector.apply(node.cache.iterator.next(), node) == suspended)
				{
					return suspended;
				}
			}
		}
		catch(Throwable failure)
		{
			if(node.consume)
			{
				CancellationException reason = new CancellationException("the collector failed");
				reason.initCause(failure);
				node.owner.channel.cancel(reason);
			}

			throw failure;
		}

		if(node.consume)
		{
			node.owner.channel.cancel((CancellationException) null);
		}

		return Unit.INSTANCE;
	}
}
