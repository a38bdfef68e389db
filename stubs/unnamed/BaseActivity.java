package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for androidx's ComponentActivity: an Activity with a view model store kept across configuration changes
 * and a saved state registry, SavedStateHandles enabled.
 */
public class BaseActivity extends Activity implements SavedStateOwner, ViewModelStoreOwner, DefaultExtrasOwner
{
	private final SavedStateRegistry registry = new SavedStateRegistry();
	/**
	 * Nothing clears this store when the activity finishes, unlike ComponentActivity, which clears
	 * it on destroy unless the configuration is changing.
	 */
	private ViewModelStore store;

	public BaseActivity()
	{
		registry.registerSavedStateProvider(SavedStateHandlesProvider.KEY, new SavedStateHandlesProvider(registry, this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		registry.performRestore(savedInstanceState);
		getViewModelStore();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		registry.performSave(outState);
	}

	@Override
	public Object onRetainNonConfigurationInstance()
	{
		return getViewModelStore();
	}

	/** The store, taken over while being created from the activity this one replaces. */
	@Override
	public ViewModelStore getViewModelStore()
	{
		if(store == null)
		{
			Object last = getLastNonConfigurationInstance();
			store = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
		}
		return store;
	}

	@Override
	public SavedStateRegistry getSavedStateRegistry()
	{
		return registry;
	}
}
