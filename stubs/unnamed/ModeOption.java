package unnamed;

/** Stand-in for a library option value that a state holds. */
public class ModeOption { }
