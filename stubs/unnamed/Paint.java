package unnamed;

/** Stand-in for Compose's graphics Paint type, as its Canvas interface names it. */
public interface Paint { }
