package unnamed;

/** Stand-in for Compose material3's LocalColorScheme (a dark scheme unless one is provided) and its colour tokens. */
public final class ColorSchemes
{
	/**
	 * The default is a dark scheme; material3's LocalColorScheme defaults to lightColorScheme().
	 */
	public static final CompositionLocalKey LOCAL_SCHEME = new CompositionLocalKey(
			() -> new ColorScheme(ColorValue.of(0xFFD0BCFF), ColorValue.of(0xFFE6E0E9)));

	/** The scheme's colour for a colour token: 26 the primary, 19 the on-surface colour. */
	public static long fromToken(ColorScheme scheme, int token)
	{
		switch(token)
		{
			case 26:
				return scheme.primary;
			case 19:
				return scheme.onSurface;
			default:
				throw new IllegalArgumentException("colour token " + token);
		}
	}
}
