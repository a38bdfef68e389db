package unnamed;

/** Stand-in for Compose UI's intrinsics-less measure policy base: intrinsic sizes are not supported. */
public abstract class BlockBase implements MeasurePolicy
{
	public final String message;

	public BlockBase(String message)
	{
		this.message = message;
	}
}
