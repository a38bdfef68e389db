package unnamed;

/** Stand-in for animation-core's AnimationVector2D. */
public final class DpPair extends DpVector
{
	public DpPair(float v1, float v2)
	{
		super(v1, v2);
	}
}
