package unnamed;

/** Stand-in for what a channel segment's slot cancellation is handed (its cause); opaque here. */
public interface Event { }
