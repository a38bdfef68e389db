package unnamed;

/**
 * Mutable box for one ScopeNode reference, null until assigned.
 */
public final class ScopeHolder
{

    public ScopeNode node;
}
