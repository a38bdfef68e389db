/*
 * Drives Engine.compute, a collect loop over a channel, by hand, with an end continuation that
 * stores the final result in done. The first call returns the suspended marker because the channel
 * is empty. Each send then resumes the loop within the send call, so the collector's effects are
 * visible as soon as send returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.junit.Test;

public class ComputeNodeTest
{
	final Object[] done = new Object[1];
	/**
	 * The completion target for every compute call; resumeWith only stores the result so the
	 * assertions can read it.
	 */
	final Context end = new Context()
	{
		@Override
		public CoroutineContext getContext()
		{
			return EmptyCoroutineContext.INSTANCE;
		}

		@Override
		public void resumeWith(Object result)
		{
			done[0] = result;
		}
	};

	@Test
	public void resumedFrameGoesOnFromWhereItWaited()
	{
		Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
		List<Object> got = new ArrayList<>();
		Updater collector = (value, cont) -> got.add(value) ? Unit.INSTANCE : null;
		assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), Engine.compute(collector, channel, true, end));
		channel.send("a", end);
		channel.send("b", end);
		assertEquals(List.of("a", "b"), got);
		// Closing the channel ends the loop normally, so end receives Unit as its result.
		channel.close(null);
		assertSame(Unit.INSTANCE, done[0]);
	}

	@Test
	public void failingCollectorFailsTheCallerAndCancelsTheChannel()
	{
		Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
		IllegalStateException boom = new IllegalStateException();
		Updater collector = (value, cont) -> { throw boom; };
		// The collector's exception does not escape send; it reaches end wrapped in a
		// Result.Failure, and the channel is cancelled so nothing more can be received.
		Engine.compute(collector, channel, true, end);
		channel.send("a", end);
		assertSame(boom, ((Result.Failure) done[0]).exception);
		assertTrue(channel.isClosedForReceive());
	}
}
