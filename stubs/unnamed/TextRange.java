package unnamed;

/** Stand-in for Compose's TextRange. */
public final class TextRange
{
	public final int start;

	public final int end;

	/**
	 * Accepts negative ends; Compose's TextRange rejects them.
	 */
	public TextRange(int start, int end)
	{
		this.start = start;
		this.end = end;
	}
}
