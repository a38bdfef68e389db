/*
 * Returns the given text unchanged, as the same string reference.
 */
package unnamed;

/** The text a field hands on: kept as the plain string typed. */
public final class TextValue
{
	public static String fromString(String text)
	{
		return text;
	}
}
