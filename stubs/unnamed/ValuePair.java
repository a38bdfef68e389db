/*
 * Prints as Object does, unlike kotlin's Pair, which shows (first, second).
 */
package unnamed;

/** Stand-in for kotlin's Pair (the three-argument form's kind byte is ignored). */
public final class ValuePair
{
	public final Object first;

	public final Object second;

	public ValuePair(Object first, Object second)
	{
		this(first, second, (byte) 0);
	}

	public ValuePair(Object first, Object second, byte kind)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ValuePair && CoreUtils.areEqual(first, ((ValuePair) other).first)
				&& CoreUtils.areEqual(second, ((ValuePair) other).second);
	}

	@Override
	public int hashCode()
	{
		return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
	}
}
