package unnamed;

/** Stand-in for the library value a layout callback reports (a node's placed coordinates). */
public class StateEntry { }
