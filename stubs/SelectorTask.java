package unnamed;

/** Stand-in for a library's merged no-argument lambda object; which body kind selects is not known. */
public final class SelectorTask
{
	public final byte kind;

	public SelectorTask(byte kind)
	{
		this.kind = kind;
	}
}
