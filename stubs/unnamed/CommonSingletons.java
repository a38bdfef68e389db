package unnamed;

/** Stand-ins for a few library singletons: kotlinx's NULL symbol, lifecycle's VIEW_MODEL_KEY and foundation's default text context menu body. */
public final class CommonSingletons
{
	/** kotlinx's NULL symbol: null where a flow stores no nulls. */
	public static final NamedSymbol NULL_VALUE = new NamedSymbol("NULL", (byte) 1);

	/** lifecycle's VIEW_MODEL_KEY: the key a view model is kept under in its store. */
	public static final CreationKey VIEW_MODEL_KEY = new CreationKey((byte) 24);

	/** foundation's default text context menu body: empty here (it has no menu items). */
	public static final ComposableLambda DEFAULT_CONTENT = new ComposableLambda(1, false, new BiCallback((byte) 10));
}
