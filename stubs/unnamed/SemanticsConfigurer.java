package unnamed;

/** Stand-in for the library's semantics blocks; kind 24, the only one used, gives the node the role Button. */
public final class SemanticsConfigurer implements ValueTransformer
{
	public final byte kind;

	public SemanticsConfigurer(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public Object invoke(Object configuration)
	{
		((SemanticsModifiers.Element) configuration).properties.put("role", "Button");
		return UnitResult.INSTANCE;
	}
}
