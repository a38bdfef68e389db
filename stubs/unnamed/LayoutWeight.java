package unnamed;

/** Stand-in for Compose's weight modifier: the share of a row's or column's free space a child takes. */
public final class LayoutWeight extends ModifierElement
{
	public final float weight;

	public final boolean fill;

	public LayoutWeight(float weight, boolean fill)
	{
		// No check here; Compose's weight throws unless weight is above zero.
		this.weight = weight;
		this.fill = fill;
	}

	/** The weight of node in its row or column, or null when it has none. */
	public static LayoutWeight of(UiNode node)
	{
		java.util.ArrayList<ModifierElement> elements = new java.util.ArrayList<>();
		node.modifier.collect(elements);
		for(ModifierElement element : elements)
		{
			if(element instanceof LayoutWeight)
			{
				return (LayoutWeight) element;
			}
		}
		return null;
	}
}
