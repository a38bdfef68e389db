package unnamed;

/** Stand-in for lifecycle's ViewModelProvider.AndroidViewModelFactory keys. */
public final class ViewModelKeys
{
	public static final CreationKey APPLICATION_KEY = new CreationKey((byte) 20);
}
