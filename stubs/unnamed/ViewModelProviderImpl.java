package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in for lifecycle's ViewModelProvider: the store's view model under a key, made by the factory when missing. */
public final class ViewModelProviderImpl
{
	private final ViewModelStore store;

	private final HandlesVmFactory factory;

	private final CreationExtras extras;

	public ViewModelProviderImpl(ViewModelStore store, HandlesVmFactory factory, CreationExtras extras)
	{
		this.store = store;
		this.factory = factory;
		this.extras = extras;
	}

	public Object get(KClass<?> modelClass, String key)
	{
		Object model = store.map.get(key);
		if(!JvmClassMappingKt.getJavaClass(modelClass).isInstance(model))
		{
			MutableCreationExtras given = new MutableCreationExtras(extras);
			given.map.put(CommonSingletons.VIEW_MODEL_KEY, key);
			model = factory.create(modelClass, given);
			// A replaced model is dropped uncleared here, unlike lifecycle's ViewModelStore.put,
			// which clears it.
			store.map.put(key, model);
		}
		return model;
	}
}
