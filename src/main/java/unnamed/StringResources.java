/*
 * Reads strings through the composition's current context, builds text styles, and draws the
 * panel's button. Bits of a defaults argument choose the colours and whether a given modifier is
 * used.
 */
package unnamed;

import android.content.Context;

/** The app's text helpers for composables: string resources, text styles, spacing and the panel's button. */
public final class StringResources
{
	public static String stringResource(int id, Composer composer)
	{
		// The context comes from the composition local, so strings follow that context's
		// configuration.
		return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getString(id);
	}

	public static String stringResourceFormat(int id, Object[] args, Composer composer)
	{
		// getString with args applies format arguments, as in a profile name put into its label.
		return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getString(id, args);
	}

	/** A style of weight and size; bit 4 of defaults leaves the colour to the panel's text colour. */
	public static AnnotatedStringRef textStyle(int weight, int defaults, long size, long color)
	{
		// Defaults 12 has bit 4 set, so the colour passed (often 0L) is ignored for TEXT_PRIMARY;
		// defaults 8 has it clear, so a passed TEXT_HINT is used.
		return new AnnotatedStringRef(weight, size, (defaults & 4) != 0 ? ColorPalette.TEXT_PRIMARY : color, FontSpec.UNSPECIFIED);
	}

	public static AnnotatedStringRef spacedTextStyle(int weight, long size, long color, long letterSpacing)
	{
		return new AnnotatedStringRef(weight, size, color, letterSpacing);
	}

	/** Empty space the size of its modifier. */
	public static void Spacer(Composer composer, Modifier modifier)
	{
		// Nothing is drawn inside the box, so only the modifier's size shows.
		BoxLayouts.Box(modifier, composer, 0);
	}

	/**
	 * The panel's button showing label. Bits of defaults mark parameters left out: 4 the modifier, 8
	 * filled (accent), 16 enabled (then true).
	 */
	public static void PanelButton(String label, ValueSupplier onClick, Modifier modifier, boolean filled, boolean enabled,
			boolean rounded, Composer composer, int changed, int defaults)
	{
		// Bit 8 forces an unfilled button even when filled is true.
		boolean isFilled = (defaults & 8) == 0 && filled;
		// Bit 16 forces enabled; defaults 28 therefore gives an unfilled, enabled button with no
		// modifier.
		boolean isEnabled = (defaults & 16) != 0 || enabled;
		// Unfilled buttons use the accent at 12 percent alpha.
		long container = isFilled ? ColorPalette.ACCENT : ColorValue.withAlpha(0.12F, ColorPalette.ACCENT);
		// A null modifier also falls back to the empty modifier, so callers may pass null without
		// setting bit 4.
		SettingsComposables.Button(onClick, (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier,
				isEnabled, ShapeDefaults.fromToken(7, composer), new ButtonColors(container, isFilled ? ColorPalette.ON_ACCENT
						: ColorPalette.TEXT_HINT, ColorValue.withAlpha(0.06F, ColorPalette.TEXT_PRIMARY), ColorPalette.TEXT_MUTED),
				null, ButtonDefaults.CONTENT_PADDING, ComposableLambdas.rememberComposableLambda(-401229, new ButtonLabel(label),
						composer), composer, 0);
	}
}
