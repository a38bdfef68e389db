package unnamed;

/** Stand-in for Compose's SemanticsProperties. */
public final class SemanticsProperties
{
	public static final SemanticsKey STATE_KEY = new SemanticsKey("ToggleableState");
}
