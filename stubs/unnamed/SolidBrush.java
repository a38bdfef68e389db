package unnamed;

/** Stand-in for Compose's SolidColor brush. */
public final class SolidBrush extends PaintBrush
{
	public final long color;

	public SolidBrush(long color)
	{
		this.color = color;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof SolidBrush && ((SolidBrush) other).color == color;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(color);
	}
}
