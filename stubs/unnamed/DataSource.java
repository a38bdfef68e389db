package unnamed;

/** Stand-in for the Compose runtime's recorded change operations: their int and object arguments. */
public final class DataSource
{
	public final int[] ints;
	public final Object[] objects;

	public DataSource(int[] ints, Object[] objects)
	{
		this.ints = ints;
		this.objects = objects;
	}
}
