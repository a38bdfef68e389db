package unnamed;

/** Stand-in for Compose's BiasAbsoluteAlignment.Horizontal: -1 left, 1 right. */
public final class DpValue
{
	public final float bias;

	public DpValue(float bias)
	{
		this.bias = bias;
	}
}
