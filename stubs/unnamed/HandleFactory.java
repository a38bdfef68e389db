package unnamed;

import android.os.Bundle;

/** Stand-in for SavedStateHandle.createHandle. */
public final class HandleFactory
{
	/** A handle holding the restored values, or the defaults when nothing was restored. */
	public static StateHandle createHandle(Bundle restored, Bundle defaults)
	{
		StateHandle handle = new StateHandle();
		Bundle source = restored != null ? restored : defaults;
		if(source != null)
		{
			// SavedStateHandle instead unpacks restored keys and values lists.
			for(String key : source.keySet())
			{
				handle.values.put(key, source.get(key));
			}
		}
		return handle;
	}
}
