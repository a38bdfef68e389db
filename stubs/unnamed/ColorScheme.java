package unnamed;

/** Stand-in for Compose material3's ColorScheme: the theme's colours, and the button colours made from them. */
public final class ColorScheme
{
	public final long primary;

	public final long onSurface;

	public ButtonColors cachedButtonColors;

	public ColorScheme(long primary, long onSurface)
	{
		this.primary = primary;
		this.onSurface = onSurface;
	}
}
