package unnamed;

/** Stand-in for the library column's options: how its children are aligned across it. */
public final class ColumnOptions
{
	public final HorizontalAlignment alignment;

	public ColumnOptions(HorizontalAlignment alignment)
	{
		this.alignment = alignment;
	}
}
