package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's SnapshotStateObserver; hands on to the real one. */
public final class StateObserver
{
	private final SnapshotStateObserver observer;

	/** onChangedExecutor runs each change command it is given. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public StateObserver(ToolbarAction onChangedExecutor)
	{
		observer = new SnapshotStateObserver((Function1) onChangedExecutor);
	}

	/** Runs block, and calls onChanged with scope when state it read changes. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void observeReads(Object scope, ToolbarAction onChanged, Function0<Unit> block)
	{
		observer.observeReads(scope, (Function1) onChanged, block);
	}

	public void start()
	{
		observer.start();
	}

	public void stop()
	{
		observer.stop();
	}

	public void clear()
	{
		observer.clear();
	}
}
