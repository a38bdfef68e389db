package unnamed;

/**
 * Stand-in for animation-core's AnimationState: a value, its velocity vector and its frame times (Long.MIN_VALUE for
 * none); converter is the pair of functions to and from vectors.
 */
public final class AnimationState
{
	public final ValuePair converter;
	public Object value;
	public DpVector velocity;
	public long lastFrameTimeNanos;
	public long finishedTimeNanos;
	public boolean isRunning;

	public AnimationState(ValuePair converter, Object value, DpVector velocity, long lastFrameTimeNanos, long finishedTimeNanos,
			boolean isRunning)
	{
		this.converter = converter;
		this.value = value;
		this.velocity = velocity;
		this.lastFrameTimeNanos = lastFrameTimeNanos;
		this.finishedTimeNanos = finishedTimeNanos;
		this.isRunning = isRunning;
	}
}
