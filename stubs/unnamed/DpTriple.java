package unnamed;

/** Stand-in for animation-core's AnimationVector3D. */
public final class DpTriple extends DpVector
{
	public DpTriple(float v1, float v2, float v3)
	{
		super(v1, v2, v3);
	}
}
