package unnamed;

/** Stand-in for Compose's graphics Image type, as its Canvas interface names it. */
public interface Image { }
