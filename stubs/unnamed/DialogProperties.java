package unnamed;

/** Stand-in for Compose's DialogProperties: the dialog window's options; the defaults (back dismisses it). */
public final class DialogProperties { }
