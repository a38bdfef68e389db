package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin's collection helpers. */
public final class CollectionUtils
{
	/** joinToString with its defaults: mask bit 1 defaults prefix, 2 postfix, 5 transform. */
	public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
			Function1 transform, int mask)
	{
		// Mask bit 0 is not read; Kotlin would default separator to ", ".
		return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1,
				"...", (mask & 32) != 0 ? null : transform);
	}
}
