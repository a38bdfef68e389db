package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Stand-in for Compose's ProvidedValue: what a local is given below a provider. */
public final class ProvidedValue
{
	public final ValueResolver local;

	public final Object constant;

	public final boolean isNull;

	public final SnapshotMutationPolicy<Object> policy;

	public final ValueTransformer transformer;

	public final boolean hasValue;

	public ProvidedValue(ValueResolver local, Object constant, boolean isNull, SnapshotMutationPolicy<Object> policy,
			ValueTransformer transformer, boolean hasValue)
	{
		this.local = local;
		this.constant = constant;
		this.isNull = isNull;
		this.policy = policy;
		this.transformer = transformer;
		this.hasValue = hasValue;
	}

	public Object resolveValue()
	{
		return isNull ? null : constant;
	}
}
