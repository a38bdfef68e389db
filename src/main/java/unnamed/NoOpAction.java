/*
 * Always returns UnitResult.INSTANCE and changes no state, whatever it was built with.
 */
package unnamed;

/** A click that does nothing: it keeps taps on the panel from reaching the backdrop behind it. */
public final class NoOpAction implements ValueSupplier
{
	public final byte kind;

	public NoOpAction(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public Object invoke()
	{
		return UnitResult.INSTANCE;
	}
}
