package unnamed;

/** Stand-in for Compose UI's layout coordinates of a node; opaque here. */
public interface Coordinates { }
