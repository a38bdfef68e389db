package unnamed;

/** Stand-in for Compose UI's Constraints.offset: the constraints grown by (dx, dy), never below zero. */
public final class ConstraintMath
{
	public static long offset(int dx, int dy, long constraints)
	{
		int maxWidth = Limits.maxWidth(constraints);
		int maxHeight = Limits.maxHeight(constraints);
		return Constraints.of(Math.max(0, Constraints.minWidth(constraints) + dx),
				maxWidth == Constraints.INFINITY ? maxWidth : Math.max(0, maxWidth + dx),
				Math.max(0, Constraints.minHeight(constraints) + dy),
				maxHeight == Constraints.INFINITY ? maxHeight : Math.max(0, maxHeight + dy));
	}
}
