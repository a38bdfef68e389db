package unnamed;

/** Stand-in for lifecycle's CreationExtras.Key: compared by identity. */
public final class CreationKey
{
	public final byte kind;

	public CreationKey(byte kind)
	{
		this.kind = kind;
	}
}
