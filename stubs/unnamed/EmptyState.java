package unnamed;

/** Stand-in for kotlinx's JobSupport Empty state: a job with no handlers, new or active. */
public final class EmptyState
{
	public final boolean isActive;

	public EmptyState(boolean isActive)
	{
		this.isActive = isActive;
	}

	@Override
	public String toString()
	{
		return "Empty{" + (isActive ? "Active" : "New") + "}";
	}
}
