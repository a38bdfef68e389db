package unnamed;

import android.os.Bundle;

/** Stand-in for savedstate's SavedStateProvider. */
public interface StateProvider
{
	Bundle saveState();
}
