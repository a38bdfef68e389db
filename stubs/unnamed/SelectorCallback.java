package unnamed;

/** Stand-in for a library's no-argument lambda object; only its kind is kept. */
public final class SelectorCallback
{
	public final byte kind;

	public SelectorCallback(byte kind)
	{
		this.kind = kind;
	}
}
