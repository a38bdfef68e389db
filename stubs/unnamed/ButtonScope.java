package unnamed;

/** Stand-in for Compose's RowScope, the receiver of a button's content. */
public final class ButtonScope
{
	public static final ButtonScope INSTANCE = new ButtonScope();
}
