package unnamed;

/** Stand-in for a Compose interaction that starts (Added: hover or focus). */
public final class Added extends ListEvent { }
