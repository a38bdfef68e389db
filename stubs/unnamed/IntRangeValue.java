package unnamed;

/** Stand-in for kotlin's IntRange (its step is 1) as it prints: "2..36". */
public final class IntRangeValue
{
	public final int first;
	public final int last;

	public IntRangeValue(int first, int last, int step)
	{
		this.first = first;
		this.last = last;
	}

	@Override
	public String toString()
	{
		return first + ".." + last;
	}
}
