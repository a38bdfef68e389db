package unnamed;

/** Stand-in for Compose's Color equality on packed colours. */
public final class ColorCompare
{
	public static boolean sameColor(long first, long second)
	{
		return first == second;
	}
}
