package unnamed;

/** Stand-in for lifecycle's MutableCreationExtras: a copy of initial that takes more entries. */
public final class MutableCreationExtras extends CreationExtras
{
	public MutableCreationExtras(CreationExtras initial)
	{
		map.putAll(initial.map);
	}
}
