package unnamed;

/** Stand-in for emoji2's font request config: the emoji font provider found on the device and its loader. */
public final class FontProviderEntry
{
	public final ProviderLoader loader;

	public FontProviderEntry(ProviderLoader loader)
	{
		this.loader = loader;
	}
}
