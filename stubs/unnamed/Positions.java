package unnamed;

/** Stand-in for the library's text of a value in a toString. */
public final class Positions
{
	private Positions() { }

	public static String describe(Object value)
	{
		return String.valueOf(value);
	}
}
