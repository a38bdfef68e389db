package unnamed;

/** Stand-in for animation-core's AnimationVector1D. */
public final class DpSingle extends DpVector
{
	public final float value;

	public DpSingle(float value)
	{
		super(value);
		this.value = value;
	}
}
