package unnamed;

/** Stand-in for Composer.materialize: the modifiers here hold no composed parts, so the chain is kept. */
public final class ComposeHelper
{
	public static Modifier materialize(Composer composer, Modifier modifier)
	{
		return modifier;
	}

	/** rememberSaveable: the value init makes, kept at this call site while inputs stay the same. */
	public static Object rememberSaveable(Object[] inputs, ValueSupplier init, Composer composer)
	{
		// Unlike Compose, nothing is saved: recreation loses the value.
		Object key = java.util.Arrays.asList(inputs);
		Object remembered = composer.rememberedValue();
		if(!(remembered instanceof ValuePair) || !((ValuePair) remembered).first.equals(key))
		{
			remembered = new ValuePair(key, init.invoke());
			composer.updateRememberedValue(remembered);
		}
		return ((ValuePair) remembered).second;
	}
}
