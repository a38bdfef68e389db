package unnamed;

/** Stand-in for the library's record type that a Renderable carries (attach, getHandle). */
public interface Handle { }
