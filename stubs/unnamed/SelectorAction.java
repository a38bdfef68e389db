package unnamed;

/** Stand-in for a library's no-argument lambda object; only its kind is kept. */
public final class SelectorAction
{
	public final byte kind;

	public SelectorAction(byte kind)
	{
		this.kind = kind;
	}
}
