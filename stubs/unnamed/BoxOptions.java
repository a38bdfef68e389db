package unnamed;

/** Stand-in for the library box's options: where its content is aligned. */
public final class BoxOptions
{
	public final Alignment alignment;

	public BoxOptions(Alignment alignment)
	{
		this.alignment = alignment;
	}
}
