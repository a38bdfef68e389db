package unnamed;

/** Stand-in for Compose's Column measure policy. */
public final class ColumnMeasurePolicy extends LinearPolicy
{
	public ColumnMeasurePolicy(HorizontalAlignment alignment)
	{
		super(true, alignment, null);
	}
}
