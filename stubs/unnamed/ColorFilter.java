package unnamed;

/** Stand-in for Compose's ColorFilter: an Android one. */
public final class ColorFilter
{
	public final android.graphics.ColorFilter filter;

	public ColorFilter(android.graphics.ColorFilter filter)
	{
		this.filter = filter;
	}
}
