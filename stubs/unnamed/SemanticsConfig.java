package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's SemanticsConfiguration: values by semantics key. */
public final class SemanticsConfig
{
	public final HashMap<SemanticsKey, Object> values = new HashMap<>();

	public Object getOrNull(SemanticsKey key)
	{
		return values.get(key);
	}

	public boolean contains(SemanticsKey key)
	{
		return values.containsKey(key);
	}
}
