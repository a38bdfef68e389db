package unnamed;

/** Stand-in for Compose material's LocalContentColor: the colour text takes when it is given none. */
public final class ContentLocals
{
	public static final CompositionLocalKey CONTENT_COLOR = new CompositionLocalKey(() -> new ColorValue(ColorValue.BLACK));
}
