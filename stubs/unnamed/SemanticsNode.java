package unnamed;

/** Stand-in for Compose's SemanticsNode: its configuration. */
public final class SemanticsNode
{
	public final SemanticsConfig config;

	public SemanticsNode(SemanticsConfig config)
	{
		this.config = config;
	}
}
