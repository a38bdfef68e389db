package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

// Runs a session for this view in a child scope; the current session is tracked in pendingJob.
class ViewStateCollector(
    val view: View,
    val lifecycle: ViewLifecycle,
    scope: CoroutineScope,
) : CoroutineScope by scope {

    private val pendingJob = AtomicReference<Any?>(null)

    /**
     * Returns Nothing, so it ends only by exception or cancellation; every call on this collector
     * shares pendingJob.
     */
    suspend fun collectWith(request: SessionRequest): Nothing = coroutineScope(
        ExclusiveSessionBlock(SessionStarter(request, this), pendingJob, SessionLoop(this)),
    )
}
