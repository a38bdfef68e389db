package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** Stand-in for kotlin's ArrayAsCollection: a view of an array whose toArray is a copy (isVarargs is not read here). */
public final class ArrayAsCollection extends AbstractCollection<Object>
{
	private final Object[] values;

	public ArrayAsCollection(Object[] values, boolean isVarargs)
	{
		this.values = values;
	}

	@Override
	public Iterator<Object> iterator()
	{
		return Arrays.asList(values).iterator();
	}

	@Override
	public int size()
	{
		return values.length;
	}
}
