package unnamed;

/** Stand-in for Compose's boxed Size (width and height float bits packed in a long). */
public final class SizeBox
{
	public final long packed;

	public SizeBox(long packed)
	{
		this.packed = packed;
	}

	public static boolean sameSize(long first, long second)
	{
		return first == second;
	}
}
