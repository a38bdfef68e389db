package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for the factory of SavedStateHandlesVM. */
public final class HandlesVmFactory
{
	public Object create(KClass<?> modelClass, CreationExtras extras)
	{
		return new SavedStateHandlesModel();
	}
}
