package unnamed;

/** Stand-in for Compose's BiasAlignment.Vertical: -1 top, 1 bottom. */
public final class FractionValue
{
	public final float bias;

	public FractionValue(float bias)
	{
		this.bias = bias;
	}
}
