package unnamed;

/** Stand-in for Compose's Arrangement.Horizontal; the one used here, Start, packs children from the start. */
public final class HorizontalArrangement { }
