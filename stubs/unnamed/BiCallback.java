package unnamed;

/**
 * Stand-in for the library's two-argument lambdas, told apart by kind: kinds 0 to 3 set a node's measure policy,
 * locals, key hash and modifier, kind 5 a text node's text and style; kinds 10 and 14 are empty composable bodies.
 */
public final class BiCallback implements TwoArgFunction
{
	public final byte kind;

	public BiCallback(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public Object invokeWithFlags(Object first, Object second)
	{
		if(kind >= 10)
		{
			Composer composer = (Composer) first;
			if(!composer.shouldExecute((Integer) second & 1, ((Integer) second & 3) != 2))
			{
				composer.skipToGroupEnd();
			}
			return UnitResult.INSTANCE;
		}
		UiNode node = (UiNode) first;
		switch(kind)
		{
			case 0 -> node.policy = (MeasurePolicy) second;
			case 1 -> node.locals = second;
			case 2 -> node.keyHash = (Integer) second;
			case 3 -> node.modifier = (Modifier) second;
			default -> ((TextNode) node).set((Object[]) second);
		}
		return UnitResult.INSTANCE;
	}
}
