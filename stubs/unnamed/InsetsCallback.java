package unnamed;

import java.util.List;

/** Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback: told of insets as they animate. */
public abstract class InsetsCallback
{
	public final int dispatchMode;

	public InsetsCallback(int dispatchMode)
	{
		this.dispatchMode = dispatchMode;
	}

	/** The insets at one step of the running animations; what it returns goes on to the children. */
	public abstract InsetsWrapper dispatchInsets(InsetsWrapper insets, List runningAnimations);

	/** The bounds (lower and upper InsetValues) an animation starts with; by default left as they are. */
	public ValuePair applyInsetsMetrics(InsetsAnimation animation, ValuePair bounds)
	{
		return bounds;
	}
}
