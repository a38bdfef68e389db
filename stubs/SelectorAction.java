package unnamed;

/** Stand-in for a library's merged no-argument lambda object; which body kind selects is not known. */
public final class SelectorAction
{
	public final byte kind;

	public SelectorAction(byte kind)
	{
		this.kind = kind;
	}
}
