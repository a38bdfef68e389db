package unnamed;

/** Stand-in for foundation's FocusableElement; this layer has no focus handling, so it only keeps its source. */
public final class FocusableElement extends ModifierElement
{
	public final InteractionSource source;

	public FocusableElement(InteractionSource source)
	{
		this.source = source;
	}
}
