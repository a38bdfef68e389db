package unnamed;

/** Stand-in for Compose's VisualTransformation; only None, which shows the text as it is, reaches the code. */
public interface VisualTransformation { }
