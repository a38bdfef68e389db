package unnamed;

/** Stand-in for Compose's graphics Text type, as its Canvas interface names it. */
public interface Text { }
