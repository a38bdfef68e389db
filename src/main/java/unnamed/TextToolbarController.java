package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * Shows and hides a floating action mode toolbar for a view; sessions run
 * one at a time under {@link #mutex}.
 */
public final class TextToolbarController implements ToolbarSessionHost {

    public ActionMode actionMode;

    public final View view;

    public final ValueTransformer valueTransformer;

    public final ValueSupplier valueSupplier;

    public final TaskMutex mutex;

    public final StateObserver stateObserver;

    public final ToolbarAction refreshMenuAction;

    public final ToolbarAction moveToolbarAction;

    public Runnable hideRunnable;

    public BackgroundTask pendingTask;

    public TextToolbarController(View view, ValueTransformer valueTransformer, ValueSupplier valueSupplier) {
        this.view = view;
        this.valueTransformer = valueTransformer;
        this.valueSupplier = valueSupplier;
        this.mutex = new TaskMutex();
        // The selection observer wraps action kind 0. The menu refresh and toolbar move actions use kinds 1 and 2.
        this.stateObserver = new StateObserver(new ToolbarAction(this, (byte) 0));
        this.refreshMenuAction = new ToolbarAction(this, (byte) 1);
        this.moveToolbarAction = new ToolbarAction(this, (byte) 2);
    }

    @Override
    public final Object observeSelection(SelectionSource request, ResumeHandle continuation) {
        ToolbarSessionBlock sessionBlock = new ToolbarSessionBlock(this, request, null, (byte) 0);

        // The session block runs inside a MutexTask on mutex, so a new session waits for
        // the previous one to finish.
        Object outcome = CoreUtils.runWithContinuation(new MutexTask(mutex, sessionBlock, null, (byte) 0), continuation);

        // The suspend marker is passed back unchanged so the caller suspends. Otherwise the
        // session has already finished.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return UnitResult.INSTANCE;
    }
}
