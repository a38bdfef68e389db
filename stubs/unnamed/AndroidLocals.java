package unnamed;

/** Stand-in for Compose UI's Android composition locals: LOCAL_CONTEXT is the context of the composing view. */
public final class AndroidLocals
{
	/**
	 * With no provider this gives null, where Compose UI's LocalContext throws.
	 */
	public static final CompositionLocalKey LOCAL_CONTEXT = new CompositionLocalKey(() -> null);
}
