package unnamed;

/** Stand-in for Compose material3's LocalAbsoluteTonalElevation. */
public final class SurfaceLocals
{
	public static final CompositionLocalKey ABSOLUTE_ELEVATION = new CompositionLocalKey(() -> new DpBox(0F));
}
