package unnamed;

/** Stand-in for Compose's shape constants. */
public final class Shapes
{
	public static final CornerShape CIRCLE = new CornerShape(0F, true);
}
