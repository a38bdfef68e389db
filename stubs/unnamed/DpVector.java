package unnamed;

/** Stand-in for animation-core's AnimationVector: the components an animated value moves through. */
public class DpVector
{
	public final float[] values;

	public DpVector(float... values)
	{
		this.values = values;
	}
}
