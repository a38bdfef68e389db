package unnamed;

/** Stand-in for Compose's TextStyle: font weight, size, colour and letter spacing (unspecified as 16L and 0L). */
public final class AnnotatedStringRef
{
	public static final long UNSPECIFIED_COLOR = 16L;

	public final int fontWeight;

	public final long fontSize;

	public final long color;

	public final long letterSpacing;

	public AnnotatedStringRef(int fontWeight, long fontSize, long color, long letterSpacing)
	{
		this.fontWeight = fontWeight;
		this.fontSize = fontSize;
		this.color = color;
		this.letterSpacing = letterSpacing;
	}
}
