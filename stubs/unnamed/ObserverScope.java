package unnamed;

/** Stand-in for the receiver scope of the composable ObserverNode runs; opaque here. */
public interface ObserverScope { }
