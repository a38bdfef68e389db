package unnamed;

import java.util.Iterator;

/** Iterates an enum's entries in order. */
public final class EntriesIterator<T> implements Iterator<T>
{
	private final T[] entries;

	private int index;

	public EntriesIterator(T[] entries)
	{
		this.entries = entries;
	}

	@Override
	public boolean hasNext()
	{
		return index < entries.length;
	}

	@Override
	public T next()
	{
		return entries[index++];
	}
}
