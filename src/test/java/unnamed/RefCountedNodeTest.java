/*
 * Checks the lifetime rules of RefCountedNode on chains of Segment nodes with two slots each. A
 * node is cleared and unlinked from its predecessor once both its slots are released and its
 * pointers are gone, while the last node of a chain stays uncleared and retainable.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RefCountedNodeTest
{
	/** Two slots per node. */
	static final class Segment extends RefCountedNode
	{
		Segment(RefCountedNode previous, int pointers)
		{
			super(0, previous, pointers);
		}

		@Override
		public void dispatch(int index, Event event) { }

		@Override
		public int getPointers()
		{
			return 2;
		}
	}

	@Test
	public void lastReleaseAfterPointersGoneCleansAndUnlinks()
	{
		Segment a = new Segment(null, 0), b = new Segment(a, 2), c = new Segment(b, 0);
		// Both pointer releases report false, and b stays linked after the first slot release; the
		// second slot release clears it and links a straight to c.
		assertFalse(b.tryRelease());
		assertFalse(b.tryRelease());
		b.release();
		assertSame(b, a.getNext());
		b.release();
		assertTrue(b.isCleared());
		assertSame(c, a.getNext());
		// A cleared node refuses to be retained again.
		assertFalse(b.tryRetain());
	}

	@Test
	public void droppingLastPointerOfCleanedNodeClearsItButTheTailStaysAlive()
	{
		Segment a = new Segment(null, 1), tail = new Segment(a, 0);
		a.release();
		a.release();
		assertFalse(a.isCleared());
		// With both slots already released, dropping a's only pointer returns true and clears it
		// at once.
		assertTrue(a.tryRelease());
		assertTrue(a.isCleared());
		tail.release();
		tail.release();
		assertFalse(tail.isCleared());
		assertTrue(tail.tryRetain());
	}
}
