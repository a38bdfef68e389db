package unnamed;

/** Stand-in for savedstate's SavedStateRegistryOwner. */
public interface SavedStateOwner
{
	SavedStateRegistry getSavedStateRegistry();
}
