package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Stand-in for the snapshot state behind a dynamic composition local value. */
public final class Provider extends MutableValueState
{
	public Provider(Object value, SnapshotMutationPolicy<Object> policy)
	{
		super(value, policy);
	}
}
