package unnamed;

/** Stand-in for the library's keyed content provider: content composed in a group of its own for key. */
public class SaveableStateHolder
{
	public void SaveableStateProvider(Object key, ComposableLambda content, Composer composer, int changed)
	{
		// Unlike the library's holder, this only keys a movable group: no saveable state registry
		// is provided, so nothing inside is saved or restored by key.
		composer.real.startMovableGroup(208, key);
		content.invoke(composer, 0);
		composer.real.endMovableGroup();
	}
}
