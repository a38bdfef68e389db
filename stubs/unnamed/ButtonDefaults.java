package unnamed;

/** Stand-in for Compose material3's ButtonDefaults: a text button's content padding. */
public final class ButtonDefaults
{
	public static final ContentPadding CONTENT_PADDING = new ContentPadding(12F, 8F, 12F, 8F);
}
