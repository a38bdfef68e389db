package unnamed;

/** Stand-in for Compose's lazy value holder: a local's default, made once on first read. */
public final class ValueStore implements Value
{
	private ValueSupplier supplier;

	private Object value;

	public ValueStore(ValueSupplier supplier)
	{
		this.supplier = supplier;
	}

	@Override
	public synchronized Object get()
	{
		if(supplier != null)
		{
			value = supplier.invoke();
			supplier = null;
		}
		return value;
	}
}
