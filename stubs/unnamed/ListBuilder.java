package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** Stand-in for kotlin's ListBuilder (buildList): a growable list that turns read-only once built. */
public final class ListBuilder extends AbstractList<Object>
{
	public static final ListBuilder EMPTY = new ListBuilder(0);

	static
	{
		EMPTY.isReadOnly = true;
	}

	/**
	 * Set directly here, while Kotlin's ListBuilder turns read-only through build().
	 */
	public boolean isReadOnly;
	public int length;
	private final ArrayList<Object> items;

	public ListBuilder(int capacity)
	{
		items = new ArrayList<>(capacity);
	}

	public void checkIsMutable()
	{
		if(isReadOnly)
		{
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public Object get(int index)
	{
		return items.get(index);
	}

	@Override
	public int size()
	{
		return length;
	}

	@Override
	public Object set(int index, Object element)
	{
		checkIsMutable();
		return items.set(index, element);
	}

	@Override
	public void add(int index, Object element)
	{
		checkIsMutable();
		items.add(index, element);
		length++;
		modCount++;
	}

	@Override
	public Object remove(int index)
	{
		checkIsMutable();
		Object old = items.remove(index);
		length--;
		modCount++;
		return old;
	}
}
