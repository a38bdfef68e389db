package unnamed;

/** Stand-in for animation-core's Animatable: its state from the initial value at rest, and when it counts as arrived. */
public final class SliderState
{
	public final AnimationState state;

	public final Object visibilityThreshold;

	public final String label;

	/** Bit 3 of mask defaults the label. */
	public SliderState(Object initialValue, ValuePair converter, Object visibilityThreshold, int mask)
	{
		Object zero = ((ValueTransformer) converter.first).invoke(0F);
		state = new AnimationState(converter, initialValue, (DpVector) zero, Long.MIN_VALUE, Long.MIN_VALUE, false);
		this.visibilityThreshold = visibilityThreshold;
		label = (mask & 8) != 0 ? "Animatable" : null;
	}
}
