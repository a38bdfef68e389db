package unnamed;

/** Stand-in for Compose's static value holder. */
public final class ConstantValue implements Value
{
	public final Object value;

	public ConstantValue(Object value)
	{
		this.value = value;
	}

	@Override
	public Object get()
	{
		return value;
	}
}
