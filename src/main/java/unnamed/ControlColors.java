/*
 * Reads the primary colour on each call from the scheme that the composition provides through
 * LOCAL_SCHEME, so the controls follow the theme in use. It pairs that colour with fixed greys for
 * the off parts.
 */
package unnamed;

/** The app's switch and slider colours, for its dark cards: on in the theme's primary colour, off in greys. */
public final class ControlColors
{
	private static final long DARK = ColorValue.of(0xFF1C1B1F);

	private static final long TRACK_OFF = ColorValue.of(0xFF4A4F57);

	private static final long THUMB_OFF = ColorValue.of(0xFFA8ADB4);

	public static SwitchColors switchColors(Composer composer)
	{
		long primary = ((ColorScheme) composer.consume(ColorSchemes.LOCAL_SCHEME)).primary;
		return new SwitchColors(DARK, primary, THUMB_OFF, TRACK_OFF);
	}

	public static SliderColors sliderColors(Composer composer)
	{
		long primary = ((ColorScheme) composer.consume(ColorSchemes.LOCAL_SCHEME)).primary;
		return new SliderColors(primary, primary, TRACK_OFF);
	}
}
