package unnamed;

/** Stand-in for Compose UI's MeasureResult: a size and the block that places the children. */
public final class MeasureResult
{
	public final int width;

	public final int height;

	public final AlignmentLineMap lines;

	public final ValueTransformer placement;

	public MeasureResult(int width, int height, AlignmentLineMap lines, ValueTransformer placement)
	{
		this.width = width;
		this.height = height;
		this.lines = lines;
		this.placement = placement;
	}
}
