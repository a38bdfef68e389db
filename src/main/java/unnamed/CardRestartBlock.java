/*
 * Holds a card's content and change mask, so Compose can rebuild one SettingsCard alone. When
 * invoked it ignores the flags passed in and sends changed with bit 0 set through
 * LangSupport.updateFlags.
 */
package unnamed;

/** Recomposes SettingsComposables.SettingsCard with its content. */
public final class CardRestartBlock implements TwoArgFunction
{
	public final ComposableLambda content;

	public final int changed;

	public final byte kind;

	public CardRestartBlock(ComposableLambda content, int changed, byte kind)
	{
		this.content = content;
		this.changed = changed;
		this.kind = kind;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		SettingsComposables.SettingsCard(content, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
