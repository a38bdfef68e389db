package unnamed;

/** Stand-in for Compose's Brush. */
public abstract class PaintBrush { }
