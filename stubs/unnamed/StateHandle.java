package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Stand-in for lifecycle's SavedStateHandle: values by key that are saved with the owner's state. */
public final class StateHandle
{
	public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

	public Bundle saveState()
	{
		ArrayList<ValuePair> pairs = new ArrayList<>();
		values.forEach((key, value) -> pairs.add(new ValuePair(key, value)));
		// Each value goes under its own key; lifecycle's SavedStateHandle saves two parallel lists
		// of keys and values instead.
		return ModifierUtils.bundleOf(pairs.toArray(new ValuePair[0]));
	}
}
