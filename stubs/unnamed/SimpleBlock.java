package unnamed;

/** A placement block that places nothing. */
public final class SimpleBlock implements ValueTransformer
{
	public final byte kind;

	public SimpleBlock(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public Object invoke(Object scope)
	{
		return UnitResult.INSTANCE;
	}
}
