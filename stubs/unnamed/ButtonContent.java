package unnamed;

/** Stand-in for Compose material3's button body: the content in a padded row, in the content colour. */
public final class ButtonContent implements TwoArgFunction
{
	public final long contentColor;

	public final ContentPadding contentPadding;

	public final ComposableLambda content;

	public ButtonContent(long contentColor, ContentPadding contentPadding, ComposableLambda content)
	{
		this.contentColor = contentColor;
		this.contentPadding = contentPadding;
		this.content = content;
	}

	@Override
	public Object invokeWithFlags(Object first, Object changed)
	{
		Composer composer = (Composer) first;
		if(!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2))
		{
			composer.skipToGroupEnd();
			return UnitResult.INSTANCE;
		}
		LocalProviders.provide(ContentLocals.CONTENT_COLOR.provides(new ColorValue(contentColor)),
				ComposableLambdas.rememberComposableLambda(-1, (TwoArgFunction) (c, flags) -> {
					Composer inner = (Composer) c;
					// Content starts at the row's start, with no minimum size or text style;
					// material3's Button centres it at ButtonDefaults' minimum size.
					Layouts.node(inner, NodeFactoryHolder.FACTORY, MeasurePolicyFactory.rowPolicy(ModifierFactory.START_ARRANGEMENT,
							ComposeNode.CenterVertically, inner, 0), PaddingModifiers.paddingSides(EmptyModifier.INSTANCE,
									contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom, 0), null, null,
							() -> content.invoke(ButtonScope.INSTANCE, inner, 0));
					return UnitResult.INSTANCE;
				}, composer), composer, 0);
		return UnitResult.INSTANCE;
	}
}
