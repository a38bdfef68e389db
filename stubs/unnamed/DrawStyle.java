package unnamed;

/** Stand-in for Compose's DrawStyle: fill or stroke. */
public abstract class DrawStyle { }
