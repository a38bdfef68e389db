package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

/** Stand-in for savedstate's SavedStateRegistry: providers' states saved under their keys; each restored one is taken once. */
public final class SavedStateRegistry
{
	private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
	private final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
	private Bundle restored;

	public void registerSavedStateProvider(String key, StateProvider provider)
	{
		// A second provider for the same key replaces the first here, where savedstate's registry
		// throws IllegalArgumentException.
		providers.put(key, provider);
	}

	public StateProvider getSavedStateProvider(String key)
	{
		return providers.get(key);
	}

	public Bundle consumeRestoredStateForKey(String key)
	{
		Bundle state = restored == null ? null : restored.getBundle(key);
		if(state != null)
		{
			restored.remove(key);
		}
		return state;
	}

	public void performRestore(Bundle savedState)
	{
		restored = savedState == null ? null : savedState.getBundle(KEY);
	}

	public void performSave(Bundle out)
	{
		Bundle state = restored == null ? new Bundle() : new Bundle(restored);
		providers.forEach((key, provider) -> state.putBundle(key, provider.saveState()));
		out.putBundle(KEY, state);
	}
}
