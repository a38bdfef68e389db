package unnamed;

/** Emits one layout node with its policy, modifier and content, as compiled Layout code does. */
public final class Layouts
{
	public static void node(Composer composer, ValueSupplier factory, MeasurePolicy policy, Modifier modifier, BiCallback setter,
			Object value, Runnable content)
	{
		composer.startReusableNode();
		if(composer.inserting)
		{
			composer.createNodeWith(factory);
		}
		else
		{
			composer.useNode();
		}
		if(policy != null)
		{
			ComposeSetters.setValue(ComposeNode.SetLayout, composer, policy);
		}
		ComposeSetters.setValue(ComposeNode.SetModifier, composer, modifier);
		if(setter != null)
		{
			ComposeSetters.setValue(setter, composer, value);
		}
		if(content != null)
		{
			content.run();
		}
		composer.endReplaceableGroup(true);
	}
}
