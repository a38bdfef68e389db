package unnamed;

/** Stand-in for animation-core's AnimationVector4D. */
public final class DpQuad extends DpVector
{
	public DpQuad(float v1, float v2, float v3, float v4)
	{
		super(v1, v2, v3, v4);
	}
}
