package unnamed;

/** Stand-in for a library's no-argument lambda object; only its kind is kept. */
public final class SelectorTask
{
	public final byte kind;

	public SelectorTask(byte kind)
	{
		this.kind = kind;
	}
}
