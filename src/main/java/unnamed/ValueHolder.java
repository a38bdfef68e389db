/*
 * Keeps the toggle callback together with the value current when the holder was built, so repeated
 * invokes send the same negation (stored true sends false each time) and return onToggle's result.
 */
package unnamed;

/** A row's click: hands onToggle the opposite of the current value. */
public final class ValueHolder implements ValueSupplier
{
	public final ValueTransformer onToggle;

	public final boolean value;

	public final byte kind;

	public ValueHolder(ValueTransformer onToggle, boolean value, byte kind)
	{
		this.onToggle = onToggle;
		this.value = value;
		this.kind = kind;
	}

	@Override
	public Object invoke()
	{
		return onToggle.invoke(!value);
	}
}
