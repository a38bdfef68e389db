package unnamed;

/** Stand-in for a library's empty marker interface. */
public interface Tagged { }
