package unnamed;

/** Stand-in for Compose's size modifiers. */
public final class SizeModifiers
{
	public static final Modifier FILL_MAX_SIZE = new SizeElement(Float.NaN, Float.NaN, 1F, 1F);

	/** fillMaxWidth(fraction). */
	public static Modifier fillMaxWidth(Modifier modifier, float fraction)
	{
		return modifier.then(new SizeElement(Float.NaN, Float.NaN, fraction, Float.NaN));
	}

	public static Modifier fillMaxHeight(Modifier modifier, float fraction)
	{
		return modifier.then(new SizeElement(Float.NaN, Float.NaN, Float.NaN, fraction));
	}

	public static Modifier width(Modifier modifier, float dp)
	{
		return modifier.then(new SizeElement(dp, Float.NaN, Float.NaN, Float.NaN));
	}

	public static Modifier height(Modifier modifier, float dp)
	{
		return modifier.then(new SizeElement(Float.NaN, dp, Float.NaN, Float.NaN));
	}

	public static Modifier size(Modifier modifier, float dp)
	{
		return modifier.then(new SizeElement(dp, dp, Float.NaN, Float.NaN));
	}
}
