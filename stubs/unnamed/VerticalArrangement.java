package unnamed;

/** Stand-in for Compose's Arrangement.Vertical; the one used here, Top, packs children from the top. */
public final class VerticalArrangement { }
