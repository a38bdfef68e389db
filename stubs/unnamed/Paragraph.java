package unnamed;

import java.text.Bidi;

/** Stand-in for Compose's text layout result as selection reads it: the laid-out text's bidi levels. */
public final class Paragraph
{
	public enum Direction { Ltr, Rtl }

	public final Bidi bidi;

	public Paragraph(String text)
	{
		bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
	}
}
