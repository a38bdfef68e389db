package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's SnapshotMutableStateImpl; ComposeNode.StructuralPolicy is the one policy it takes. */
public final class StateRecordHolder extends MutableValueState
{
	public StateRecordHolder(Object value, ComposeNode policy)
	{
		super(value, SnapshotStateKt.structuralEqualityPolicy());
	}
}
