package unnamed;

import android.content.Context;

/** The app's text helpers for composables: string resources and spacing. */
public final class StringResources
{
	/** The context of the view that composes, for resources. */
	public static final CompositionLocalKey LOCAL_CONTEXT = new CompositionLocalKey(() -> null);

	public static String stringResource(int id, Composer composer)
	{
		return ((Context) composer.consume(LOCAL_CONTEXT)).getString(id);
	}

	/** Empty space the size of its modifier. */
	public static void Spacer(Composer composer, Modifier modifier)
	{
		BoxLayouts.Box(modifier, composer, 0);
	}
}
