/*
 * Keeps the modifier, local and content of one ProvideHolderContent call so the composer can run
 * it again.
 */
package unnamed;

/** Stand-in for foundation's restart block of ProvideBasicTextContextMenu (SettingsComposables.ProvideHolderContent). */
public final class ProvideHolderRestart implements TwoArgFunction
{
	private final Modifier modifier;

	private final CompositionLocalKey local;

	private final ComposableLambda content;

	private final int changed;

	public ProvideHolderRestart(Modifier modifier, CompositionLocalKey local, ComposableLambda content, int changed, byte kind)
	{
		this.modifier = modifier;
		this.local = local;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// changed gets its lowest bit set before LangSupport.updateFlags; the flags passed in by
		// the composer are not read.
		SettingsComposables.ProvideHolderContent(modifier, local, content, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
