package unnamed;

/** Stand-in for the library owner of keyed content: its key, and whether its two effects have started. */
public final class uv0
{
	public final lIIIl IIll;

	public boolean started;

	public boolean shown;

	public uv0(lIIIl key)
	{
		this.IIll = key;
	}
}
