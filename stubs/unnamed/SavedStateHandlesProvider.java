package unnamed;

import android.os.Bundle;
import java.util.Map;

/** Stand-in for lifecycle's SavedStateHandlesProvider: the saved states of its owner's SavedStateHandles, by key. */
public final class SavedStateHandlesProvider implements StateProvider
{
	public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
	private final SavedStateRegistry registry;
	private final ViewModelStoreOwner owner;
	private boolean restored;
	public Bundle restoredState;

	public SavedStateHandlesProvider(SavedStateRegistry registry, ViewModelStoreOwner owner)
	{
		this.registry = registry;
		this.owner = owner;
	}

	/** Takes this provider's part of the restored state, once. */
	public void performRestore()
	{
		if(!restored)
		{
			Bundle fresh = registry.consumeRestoredStateForKey(KEY);
			restoredState = restoredState == null ? new Bundle() : restoredState;
			if(fresh != null)
			{
				restoredState.putAll(fresh);
			}
			restored = true;
		}
	}

	@Override
	public Bundle saveState()
	{
		Bundle state = restoredState == null ? new Bundle() : new Bundle(restoredState);
		// The model is read only if the owner's store already holds it; lifecycle's provider
		// creates it through a ViewModelProvider when it is missing.
		Object model = owner.getViewModelStore().map.get(SavedStateHandlesModel.KEY);
		if(model != null)
		{
			((Map<?, ?>) ((SavedStateHandlesModel) model).handles).forEach((key, handle) -> state.putBundle((String) key,
					((StateHandle) handle).saveState()));
		}
		restored = false;
		return state;
	}
}
