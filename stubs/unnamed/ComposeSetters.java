package unnamed;

/** Stand-in for Compose's Updater.set on the node being emitted. */
public final class ComposeSetters
{
	/** Applies setter with value to the current node when it is new or value changed. */
	public static void setValue(BiCallback setter, Composer composer, Object value)
	{
		if(composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), value))
		{
			composer.updateRememberedValue(value);
			composer.real.apply(value, (kotlin.jvm.functions.Function2) setter);
		}
	}

	/** Compose applies a debug check to the node here; nothing is needed. */
	public static void syncCompositeKey(Composer composer) { }
}
