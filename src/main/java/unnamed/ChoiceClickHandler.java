/*
 * Built per choice with a fixed index, so each chip's click reports its own position, and whatever
 * onSelect returns becomes the click's result.
 */
package unnamed;

/** A choice's click: hands onSelect the choice's index. */
public final class ChoiceClickHandler implements ValueSupplier
{
	public final byte kind;

	public final int index;

	public final ValueTransformer onSelect;

	public ChoiceClickHandler(byte kind, int index, ValueTransformer onSelect)
	{
		this.kind = kind;
		this.index = index;
		this.onSelect = onSelect;
	}

	@Override
	public Object invoke()
	{
		return onSelect.invoke(index);
	}
}
