package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat: the insets of the window's system bars. */
public final class InsetsWrapper
{
	public final InsetValues insets;

	public final Impl impl = new Impl();

	public InsetsWrapper(InsetValues insets)
	{
		this.insets = insets;
	}

	/** The insets less each distance, none below zero. */
	public static InsetValues insetValues(InsetValues insets, int left, int top, int right, int bottom)
	{
		return InsetsSupport.insetBy(insets, left, top, right, bottom);
	}

	/** Stand-in for WindowInsetsCompat.Impl. */
	public final class Impl
	{
		/** These insets, each side less the distance given. */
		public InsetsWrapper inset(int left, int top, int right, int bottom)
		{
			return new InsetsWrapper(insetValues(insets, left, top, right, bottom));
		}
	}
}
