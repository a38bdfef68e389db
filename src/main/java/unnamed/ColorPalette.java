/*
 * Packs each ARGB literal once, at class initialisation, through ColorValue.of into a long.
 * Composables then pass the palette around as plain long values and never rebuild these colours.
 */
package unnamed;

/** The settings panel's colours (packed), dark surfaces with light text. */
public final class ColorPalette
{
	public static final long PANEL = ColorValue.of(0xFF1E2228);

	public static final long SIDEBAR = ColorValue.of(0xFF171A1F);

	public static final long CARD = ColorValue.of(0xFF262B33);

	public static final long BORDER = ColorValue.of(0xFF3A414C);

	public static final long INPUT_BACKGROUND = ColorValue.of(0xFF14171B);

	public static final long ACCENT = ColorValue.of(0xFF4FA3FF);

	public static final long ON_ACCENT = ColorValue.of(0xFFFFFFFF);

	public static final long TEXT_PRIMARY = ColorValue.of(0xFFECEFF4);

	public static final long TEXT_SECONDARY = ColorValue.of(0xFFB4BCC8);

	public static final long TEXT_MUTED = ColorValue.of(0xFF7C8594);

	public static final long TEXT_HINT = ColorValue.of(0xFF9FCBFF);

	public static final long WARNING = ColorValue.of(0xFFFFB347);
}
