package unnamed;

/** Stand-in for Kotlin's closed float range (start..endInclusive). */
public final class ProgressRange
{
	public final float start;

	public final float endInclusive;

	public ProgressRange(float start, float endInclusive)
	{
		this.start = start;
		this.endInclusive = endInclusive;
	}

	@Override
	public boolean equals(Object other)
	{
		// Empty ranges are equal in Kotlin, not here.
		return other instanceof ProgressRange && ((ProgressRange) other).start == start
				&& ((ProgressRange) other).endInclusive == endInclusive;
	}

	@Override
	public int hashCode()
	{
		return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
	}
}
