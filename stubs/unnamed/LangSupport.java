package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for Kotlin and Compose support calls. */
public final class LangSupport
{
	/** Compose's updateChangedFlags: the changed bits a restarted scope hands its composable. */
	public static int updateFlags(int flags)
	{
		return RecomposeScopeImplKt.updateChangedFlags(flags);
	}
}
