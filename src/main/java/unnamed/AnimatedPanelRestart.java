/*
 * Keeps every argument of one SettingsComposables.Button call, so Compose can compose that button
 * again by itself with the same values. invokeWithFlags ignores the flags it is given.
 */
package unnamed;

/** Recomposes SettingsComposables.Button with the arguments it was called with. */
public final class AnimatedPanelRestart implements TwoArgFunction
{
	public final ValueSupplier onClick;

	public final Modifier modifier;

	public final boolean enabled;

	public final CornerShape shape;

	public final ButtonColors colors;

	public final PaddingModifiers borderSpec;

	public final ContentPadding contentPadding;

	public final ComposableLambda content;

	/**
	 * The caller's change mask, kept as given; bit 0 is added only when the call is replayed.
	 */
	public final int changed;

	public AnimatedPanelRestart(ValueSupplier onClick, Modifier modifier, boolean enabled, CornerShape shape, ButtonColors colors, PaddingModifiers borderSpec, ContentPadding contentPadding, ComposableLambda content, int changed)
	{
		this.onClick = onClick;
		this.modifier = modifier;
		this.enabled = enabled;
		this.shape = shape;
		this.colors = colors;
		this.borderSpec = borderSpec;
		this.contentPadding = contentPadding;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// The same arguments in the same order, with changed | 1 passed through
		// LangSupport.updateFlags.
		SettingsComposables.Button(onClick, modifier, enabled, shape, colors, borderSpec, contentPadding, content, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
