package unnamed;

/** Stand-in for Compose material3's shape tokens. */
public final class ShapeDefaults
{
	/** The theme's shape for a shape token: 7, the full-corner token buttons use, is the pill; others the 12 dp medium corners. */
	public static CornerShape fromToken(int token, Composer composer)
	{
		// Every token but 7 gets the 12 dp corners and the composer is not read, where material3
		// takes each token's own shape from the theme.
		return token == 7 ? Shapes.CIRCLE : new CornerShape(12F, false);
	}
}
