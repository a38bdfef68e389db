package unnamed;

/** Stand-in for Compose material's Text. */
public final class TextComposables
{
	private static final BiCallback SET_SPEC = new BiCallback((byte) 5);

	/**
	 * Shows text in style. Bits of defaults mark parameters left to their defaults: 2 the modifier, 4
	 * the colour; the colour then comes from the style, else the content colour.
	 */
	public static void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
			int overflow, boolean softWrap, int maxLines, int minLines, AnnotatedStringRef style, Composer composer, int changed,
			int changed1, int defaults)
	{
		if(style == null)
		{
			style = new AnnotatedStringRef(400, FontSpec.UNSPECIFIED, AnnotatedStringRef.UNSPECIFIED_COLOR, FontSpec.UNSPECIFIED);
		}
		Modifier resolved = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
		long textColor = (defaults & 4) == 0 ? color : style.color;
		if(textColor == AnnotatedStringRef.UNSPECIFIED_COLOR)
		{
			textColor = ((ColorValue) composer.consume(ContentLocals.CONTENT_COLOR)).packed;
		}
		// fontSize, letterSpacing, lineHeight, overflow, softWrap and minLines are ignored here,
		// unlike Compose's Text, which applies them.
		Layouts.node(composer, TextNode::new, null, resolved, SET_SPEC,
				new Object[] {text, style, textColor, maxLines <= 0 ? Integer.MAX_VALUE : maxLines}, null);
	}
}
