/*
 * Tracks a packed int state, updated through both an AtomicIntegerFieldUpdater and raw Unsafe
 * access on the same volatile field. tryRetain and tryRelease move it in steps of 65536 and
 * release adds one; the node counts as cleared when the whole word equals getPointers() and
 * getNext() is non-null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class RefCountedNode extends NodeBase implements Disposable
{
	public static final AtomicIntegerFieldUpdater UPDATER;
	private volatile int cleanedAndPointers$volatile;
	public final long key;
	public static final long STATE_OFFSET;

	static
	{
		UPDATER = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers$volatile");
		long offset;

		try
		{
			// The raw offset lets tryRetain and isCleared use Unsafe volatile reads and
			// compare-and-swap on the same field the updater targets.
			offset = UnsafeAccess.UNSAFE.objectFieldOffset(RefCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}

		STATE_OFFSET = offset;
	}

	public RefCountedNode(long key, RefCountedNode parent, int pointers)
	{
		super(parent);
		this.key = key;
		// the pointer count is kept above the lower 16 bits
		this.cleanedAndPointers$volatile = pointers << 16;
	}

	public final void release()
	{
		if(UPDATER.incrementAndGet(this) == getPointers())
		{
			cleanup();
		}
	}

	public abstract void dispatch(int index, Event event);

	public final boolean tryRetain()
	{
		int previous = 0;
		Unsafe unsafe = UnsafeAccess.UNSAFE;
		long offset = STATE_OFFSET;

		// Retries after each lost race and refuses once the node is cleared, so a cleared node is
		// never retained again; for example a word of 0x20000 becomes 0x30000.
		do
		{
			previous = unsafe.getIntVolatile(this, offset);

			if(previous == getPointers() && getNext() != null)
			{
				return false;
			}
		} while(!unsafe.compareAndSwapInt(this, offset, previous, previous + 65536));

		return true;
	}

	public abstract int getPointers();

	public final boolean tryRelease()
	{
		return UPDATER.addAndGet(this, -65536) == getPointers() && getNext() != null;
	}

	@Override
	public final boolean isCleared()
	{
		return UnsafeAccess.UNSAFE.getIntVolatile(this, STATE_OFFSET) == getPointers() && getNext() != null;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}

}
