package unnamed;

import java.util.HashMap;

/** Stand-in for Compose UI's semantics modifier: properties a block records for readers of the screen. */
public final class SemanticsModifiers
{
	public static Modifier semantics(Modifier modifier, boolean mergeDescendants, ValueTransformer properties)
	{
		Element element = new Element(mergeDescendants);
		// The block runs once, right away; Compose's semantics modifier keeps it and runs it each
		// time the node's configuration is built.
		properties.invoke(element);
		return modifier.then(element);
	}

	/** The node's semantics configuration: properties by name. */
	public static final class Element extends ModifierElement implements LayoutOwner
	{
		public final boolean mergeDescendants;

		public final HashMap<String, Object> properties = new HashMap<>();

		Element(boolean mergeDescendants)
		{
			this.mergeDescendants = mergeDescendants;
		}
	}
}
