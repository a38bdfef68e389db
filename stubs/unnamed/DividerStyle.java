package unnamed;

/** Stand-in for the divider's style: its colour. */
public final class DividerStyle
{
	public final long color;

	public DividerStyle(long color)
	{
		this.color = color;
	}
}
