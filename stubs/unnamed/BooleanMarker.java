package unnamed;

/** Stand-in for a library's pair of false/true marker objects. */
public final class BooleanMarker
{
	public final boolean value;

	public BooleanMarker(boolean value)
	{
		this.value = value;
	}
}
