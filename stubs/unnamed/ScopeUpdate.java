package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's ScopeUpdateScope: updateBlock (composer, changed) recomposes the scope. */
public final class ScopeUpdate
{
	public Function2 updateBlock;
}
