package unnamed;

/** Stand-in for a Compose interaction that starts (Inserted: press). */
public final class Inserted extends ListEvent { }
