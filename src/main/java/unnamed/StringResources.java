package unnamed;

import android.content.Context;

/** The app's text helpers for composables: string resources and spacing. */
public final class StringResources
{
	public static String stringResource(int id, Composer composer)
	{
		return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getString(id);
	}

	/** Empty space the size of its modifier. */
	public static void Spacer(Composer composer, Modifier modifier)
	{
		BoxLayouts.Box(modifier, composer, 0);
	}
}
