package unnamed;

/** Stand-in for Compose's graphics Path type, as its Canvas interface names it. */
public interface Path { }
