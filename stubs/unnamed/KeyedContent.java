package unnamed;

/** Stand-in for the library's keyed content: content composed in a group of its own for key. */
public final class KeyedContent
{
	public static void Content(ContentKey key, SharedMarker marker, ComposableLambda content, Composer composer, int changed)
	{
		composer.real.startMovableGroup(207, key.id);
		content.invoke(composer, 0);
		composer.real.endMovableGroup();
	}
}
