package unnamed;

/** Stand-in for Compose's composition local value holder: get() is the value it holds. */
public interface Value
{
	Object get();
}
