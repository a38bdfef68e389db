package unnamed;

/** Stand-in for the library column's options: how its children are aligned across it. */
public final class rm0
{
	public final HorizontalAlignment alignment;

	public rm0(HorizontalAlignment alignment)
	{
		this.alignment = alignment;
	}
}
