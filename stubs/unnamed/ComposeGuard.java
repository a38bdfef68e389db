package unnamed;

/** Stand-in for the library object that compiled layout code null-checks. */
public final class ComposeGuard
{
	public static final ComposeGuard Instance = new ComposeGuard();
}
