package unnamed;

/** Stand-in for Compose's SemanticsActions. */
public final class SemanticsActions
{
	public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick");

	public static final SemanticsKey SECONDARY_ACTION = new SemanticsKey("OnLongClick");
}
