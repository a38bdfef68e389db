package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Stand-in for Compose's snapshot mutable state made with a mutation policy (behind a dynamic local value, for one). */
public final class Provider extends MutableValueState
{
	public Provider(Object value, SnapshotMutationPolicy<Object> policy)
	{
		super(value, policy);
	}
}
