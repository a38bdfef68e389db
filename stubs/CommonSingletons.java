package unnamed;

/** Stand-in for library singletons that R8 gathered under one holder name. */
public final class CommonSingletons
{
	/** kotlinx's NULL symbol: null where a flow stores no nulls. */
	public static final NamedSymbol NULL_VALUE = new NamedSymbol("NULL", (byte) 1);

	/** lifecycle's VIEW_MODEL_KEY: the key a view model is kept under in its store. */
	public static final CreationKey VIEW_MODEL_KEY = new CreationKey((byte) 24);

	/** foundation's default text context menu body: empty here (no menu items yet). */
	public static final ComposableLambda DEFAULT_CONTENT = new ComposableLambda(1, false, new BiCallback((byte) 10));
}
