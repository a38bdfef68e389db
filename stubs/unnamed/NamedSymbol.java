package unnamed;

/** Stand-in for kotlinx's internal Symbol: a marker object known by its name. */
public final class NamedSymbol
{
	public final String symbol;

	public NamedSymbol(String symbol, byte kind)
	{
		this.symbol = symbol;
	}

	@Override
	public String toString()
	{
		return "<" + symbol + ">";
	}
}
