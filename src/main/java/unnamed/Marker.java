package unnamed;

/**
 * Marker interface declaring nothing beyond what it inherits from Tagged.
 */
public interface Marker extends Tagged { }
