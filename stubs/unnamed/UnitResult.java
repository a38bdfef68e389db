package unnamed;

/** Stand-in for kotlin's Unit: the one value of "no result". */
public final class UnitResult
{
	public static final UnitResult INSTANCE = new UnitResult();

	private UnitResult() { }

	@Override
	public String toString()
	{
		return "kotlin.Unit";
	}
}
