package unnamed;

/** Stand-in for Compose's computed value holder: the value is computed from the transformer when read. */
public final class TransformerValue implements Value
{
	public final ValueTransformer transformer;

	public TransformerValue(ValueTransformer transformer)
	{
		this.transformer = transformer;
	}

	@Override
	public Object get()
	{
		return transformer.invoke(this);
	}
}
