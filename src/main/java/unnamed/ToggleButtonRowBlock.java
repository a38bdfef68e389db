/*
 * Holds every argument of one SettingsComposables.TextButton call so the composer can replay it as
 * a restart block. invokeWithFlags reruns that call on the given composer with the stored values,
 * ignores its own flags argument and returns the unit result.
 */
package unnamed;

/** Recomposes SettingsComposables.TextButton with the arguments it was called with. */
public final class ToggleButtonRowBlock implements TwoArgFunction
{
	public final ValueSupplier onClick;

	public final Modifier modifier;

	public final boolean enabled;

	public final CornerShape shape;

	public final ButtonColors colors;

	public final ContentPadding contentPadding;

	public final ComposableLambda content;

	public final int changed;

	public ToggleButtonRowBlock(ValueSupplier onClick, Modifier modifier, boolean enabled, CornerShape shape, ButtonColors colors, ContentPadding contentPadding, ComposableLambda content, int changed)
	{
		this.onClick = onClick;
		this.modifier = modifier;
		this.enabled = enabled;
		this.shape = shape;
		this.colors = colors;
		this.contentPadding = contentPadding;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// changed | 1 sets the low bit, the same bit that restartable code such as
		// ComposerTest.reader hands to shouldExecute.
		SettingsComposables.TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
