package unnamed;

/** Stand-in for Compose's Alignment.Vertical: a bias from -1 (top) to 1 (bottom). */
public final class VerticalAlignment
{
	public final float bias;

	public VerticalAlignment(float bias)
	{
		this.bias = bias;
	}

	public int align(int size, int space)
	{
		return Math.round((space - size) * (1 + bias) / 2F);
	}
}
