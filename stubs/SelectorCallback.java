package unnamed;

/** Stand-in for a library's merged no-argument lambda object; which body kind selects is not known. */
public final class SelectorCallback
{
	public final byte kind;

	public SelectorCallback(byte kind)
	{
		this.kind = kind;
	}
}
