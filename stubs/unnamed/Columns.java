package unnamed;

/** Stand-in for the library's column: content laid out top to bottom in modifier. */
public final class Columns
{
	public static void Column(Modifier modifier, ColumnOptions options, ComposableLambda content, Composer composer, int changed)
	{
		Layouts.node(composer, NodeFactoryHolder.FACTORY, LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
				options.alignment, composer, 0), modifier, null, null, () -> content.invoke(composer, 0));
	}
}
