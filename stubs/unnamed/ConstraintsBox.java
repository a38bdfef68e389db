package unnamed;

/** Stand-in for boxed Constraints, as a layout block receives them. */
public final class ConstraintsBox
{
	public final long value;

	public ConstraintsBox(long value)
	{
		this.value = value;
	}
}
