package unnamed;

/** Stand-in for Compose's dynamic value holder: the value lives in a state, so readers follow its changes. */
public final class ProviderValue implements Value
{
	public final Provider delegate;

	public ProviderValue(Provider delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public Object get()
	{
		return delegate.getValue();
	}
}
