package unnamed;

/** Stand-in for Compose's Alignment.Horizontal: a bias from -1 (start) to 1 (end). */
public final class HorizontalAlignment
{
	public final float bias;

	public HorizontalAlignment(float bias)
	{
		this.bias = bias;
	}

	public int align(int size, int space)
	{
		// Ignores layout direction, unlike Compose.
		return Math.round((space - size) * (1 + bias) / 2F);
	}
}
