package unnamed;

/** Stand-in for the library box's options: where its content is aligned. */
public final class Il1ll
{
	public final Alignment alignment;

	public Il1ll(Alignment alignment)
	{
		this.alignment = alignment;
	}
}
