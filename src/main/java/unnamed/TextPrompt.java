/*
 * An immutable carrier whose three fields are set once by the constructor and then read by the
 * dialog.
 */
package unnamed;

/** The engine's request for text: a title, the text to start from, and where the answer goes (null when cancelled). */
public final class TextPrompt
{
	public final String title;

	public final String text;

	public final ValueTransformer onText;

	public TextPrompt(String title, String text, ValueTransformer onText)
	{
		this.title = title;
		this.text = text;
		this.onText = onText;
	}
}
