package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for lifecycle's SavedStateHandlesVM: the handles of one owner, by view model key. */
public final class SavedStateHandlesModel
{
	public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

	public final LinkedHashMap handles = new LinkedHashMap();
}
