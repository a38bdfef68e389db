package unnamed;

/** Stand-in for a ModifierNodeElement's factory: makes the element that does the node's work. */
public interface NodeSpec
{
	ModifierElement create();
}
