/*
 * Resumes a computation: resume stores its value in input, sets the sign bit of flags, and passes
 * this node back to Engine.compute.
 */
package unnamed;

public final class ComputeNode extends ComputeNodeBase
{
	public NodeOwner owner;
	public ComputeCache cache;
	public Object input;
	public Updater collector;
	public boolean consume;
	public int flags;

	public ComputeNode(Context completion)
	{
		super(completion);
	}

	@Override
	public final Object resume(Object value)
	{
		input = value;
		flags = flags | Integer.MIN_VALUE;
		return Engine.compute(null, null, false, this);
	}
}
