package unnamed;

/** Stand-in for the library's nested scroll scope of a scrolling logic. */
public final class ya0
{
	public final ab0 IIII;

	public ya0(ab0 logic)
	{
		this.IIII = logic;
	}
}
