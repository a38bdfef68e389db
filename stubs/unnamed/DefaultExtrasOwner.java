package unnamed;

/** Stand-in for lifecycle's HasDefaultViewModelProviderFactory: an owner that gives its view models default extras. */
public interface DefaultExtrasOwner { }
