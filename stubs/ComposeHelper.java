package unnamed;

/** Stand-in for Composer.materialize: the modifiers here hold no composed parts, so the chain is kept. */
public final class ComposeHelper
{
	public static Modifier materialize(Composer composer, Modifier modifier)
	{
		return modifier;
	}
}
