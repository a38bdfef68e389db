package unnamed;

/** Stand-in for Compose's Shadow: a colour, an offset (x and y float bits packed in a long) and a blur radius. */
public final class TextShadow
{
	public static final TextShadow NONE = new TextShadow(ColorValue.of(0xFF000000), 0L, 0F);

	public final long color;

	public final long offset;

	public final float blurRadius;

	public TextShadow(long color, long offset, float blurRadius)
	{
		this.color = color;
		this.offset = offset;
		this.blurRadius = blurRadius;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof TextShadow && ((TextShadow) other).color == color && ((TextShadow) other).offset == offset
				&& ((TextShadow) other).blurRadius == blurRadius;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(color * 31 + offset) + Float.hashCode(blurRadius);
	}
}
