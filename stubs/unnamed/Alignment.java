package unnamed;

/** Stand-in for Compose's two-axis Alignment. */
public final class Alignment
{
	public final HorizontalAlignment horizontal;

	public final VerticalAlignment vertical;

	/**
	 * Takes two biases, like BiasAlignment.
	 */
	public Alignment(float horizontal, float vertical)
	{
		this.horizontal = new HorizontalAlignment(horizontal);
		this.vertical = new VerticalAlignment(vertical);
	}
}
