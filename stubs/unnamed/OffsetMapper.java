package unnamed;

/** Stand-in for Compose's text layout lookup of the bidi run direction at an offset. */
public final class OffsetMapper
{
	private OffsetMapper() { }

	public static Paragraph.Direction map(Paragraph paragraph, int offset)
	{
		return (paragraph.bidi.getLevelAt(offset) & 1) == 0 ? Paragraph.Direction.Ltr : Paragraph.Direction.Rtl;
	}
}
