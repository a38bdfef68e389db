package unnamed;

/** Stand-in for Compose UI's semantics configuration of a node; opaque here. */
public interface LayoutOwner { }
