package unnamed;

/** Stand-in for Compose's TransformedText: the text shown and its mapping, here a range. */
public final class TransformedText
{
	public final AnnotatedText text;

	public final TextRange mapping;

	public TransformedText(AnnotatedText text, TextRange mapping)
	{
		this.text = text;
		this.mapping = mapping;
	}
}
