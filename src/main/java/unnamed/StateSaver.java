/*
 * Each call builds a fresh mutable state holding an empty string.
 */
package unnamed;

/** The profile name field's first state: empty text. */
public final class StateSaver implements ValueSupplier
{
	public final byte kind;

	public StateSaver(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public Object invoke()
	{
		return StateFactory.mutableStateOf("");
	}
}
