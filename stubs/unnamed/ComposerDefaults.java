package unnamed;

/** Stand-in for Composer.Empty: what rememberedValue() gives for a slot not yet filled. */
public final class ComposerDefaults
{
	public static final SharedMarker Empty = new SharedMarker();
}
