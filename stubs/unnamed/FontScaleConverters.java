package unnamed;

import android.content.res.FontScaleConverterFactory;
import android.os.Build;

/** Stand-in for Compose's FontScaleConverterFactory; hands on to Android's non-linear font scaling (API 34). */
public final class FontScaleConverters
{
	/** The non-linear converter for scale, or null when the scale is linear. */
	public static FontScaleConverter forScale(float scale)
	{
		// Null below API 34, unlike Compose's own tables.
		android.content.res.FontScaleConverter converter = Build.VERSION.SDK_INT >= 34 ? FontScaleConverterFactory.forScale(scale)
				: null;
		return converter == null ? null : converter::convertSpToDp;
	}
}
