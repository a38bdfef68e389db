package unnamed;

/** Stand-in for the library node type that ScopeHolder boxes; it carries nothing of its own. */
public interface ScopeNode { }
