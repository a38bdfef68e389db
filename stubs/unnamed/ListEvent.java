package unnamed;

/** Stand-in for Compose's Interaction: something a user does to a control. */
public abstract class ListEvent { }
