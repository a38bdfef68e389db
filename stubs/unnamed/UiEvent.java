package unnamed;

/** Stand-in for a library event handed on to a listener. */
public class UiEvent { }
