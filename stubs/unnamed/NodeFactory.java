package unnamed;

/** Stand-in for Compose UI's node constructor: makes the node a layout emits. */
public interface NodeFactory extends ValueSupplier { }
