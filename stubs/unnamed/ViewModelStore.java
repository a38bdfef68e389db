package unnamed;

import java.util.HashMap;

/** Stand-in for lifecycle's ViewModelStore: view models by key, kept across configuration changes. */
public final class ViewModelStore
{
	/**
	 * Has no clear(), unlike lifecycle's ViewModelStore, which clears every model.
	 */
	public final HashMap<String, Object> map = new HashMap<>();
}
