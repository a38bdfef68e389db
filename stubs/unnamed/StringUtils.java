package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stand-in for kotlin's string helpers. */
public final class StringUtils
{
	/** Splits at any of the delimiters, keeping empty fields (trailing ones too). */
	public static List split(String text, char[] delimiters)
	{
		return StringsKt.split(text, delimiters, false, 0);
	}

	public static boolean isBlank(CharSequence text)
	{
		return StringsKt.isBlank(text);
	}
}
