package unnamed;

/** Merged composable bodies; kind 0: foundation's text context menu box (modifier, anchor state, content, ContentHolder). */
public final class LayoutCardContent implements TwoArgFunction
{
	private final Object a, b, c, d;
	private final byte kind;

	public LayoutCardContent(Object a, Object b, Object c, Object d, byte kind)
	{
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.kind = kind;
	}

	@Override
	public Object invokeWithFlags(Object first, Object second)
	{
		Composer composer = (Composer) first;
		int changed = (Integer) second;
		switch(kind)
		{
			case 0 -> {
				if(!composer.shouldExecute(changed & 1, (changed & 3) != 2))
				{
					composer.skipToGroupEnd();
					break;
				}
				MutableValueState anchor = (MutableValueState) b;
				Layouts.node(composer, NodeFactoryHolder.FACTORY, BoxLayouts.boxMeasurePolicy(ComposeNode.TopStart, true),
						(Modifier) a, null, null, () -> {
							((ComposableLambda) c).invoke(composer, 0);
							((ContentHolder) d).ContextMenu(anchor::getValue, composer, 0);
						});
			}
			default -> throw new UnsupportedOperationException("LayoutCardContent kind " + kind);
		}
		return UnitResult.INSTANCE;
	}
}
