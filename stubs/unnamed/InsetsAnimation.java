package unnamed;

/** Stand-in for androidx.core's WindowInsetsAnimationCompat (an insets animation); opaque here. */
public final class InsetsAnimation { }
