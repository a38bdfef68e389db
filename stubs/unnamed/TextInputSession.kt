// Stands in for Compose UI's text input session of a view: PlatformTextInputMethodRequest, the input
// method session, SessionMutex's cancel-the-previous block and the TextInputService that shows and
// hides the soft keyboard.
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference

/** Makes the input connection of a text field's editor. */
fun interface SessionRequest {
    fun createInputConnection(outAttrs: EditorInfo): InputConnection?
}

/** One input session: hands out its request's connections until disposed; job runs it. */
class Session(private val request: SessionRequest, val job: Job) {
    @Volatile
    private var disposed = false

    fun createInputConnection(outAttrs: EditorInfo): InputConnection? =
        if (disposed) null else request.createInputConnection(outAttrs)

    fun dispose() {
        disposed = true
    }
}

/** Starts a session for request in the scope that runs it (the collector is the caller's shape only). */
class SessionStarter(
    private val request: SessionRequest,
    @Suppress("UNUSED_PARAMETER") collector: ViewStateCollector,
) : (CoroutineScope) -> Session {
    override fun invoke(scope: CoroutineScope) = Session(request, scope.coroutineContext.job)
}

/** Starts a session, cancels and waits for the one before it (kept in holder), then runs loop. */
class ExclusiveSessionBlock(
    private val starter: SessionStarter,
    private val holder: AtomicReference<Any?>,
    private val loop: SessionLoop,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val session = starter(scope)
        (holder.getAndSet(session) as Session?)?.job?.cancelAndJoin()
        try {
            loop(session)
        } finally {
            holder.compareAndSet(session, null)
        }
    }
}

/** Starts input for the session and stays until cancelled, then disposes it and stops input. */
class SessionLoop(private val collector: ViewStateCollector) : suspend (Session) -> Nothing {
    override suspend fun invoke(session: Session): Nothing = suspendCancellableCoroutine { cont ->
        collector.lifecycle.startInput(session)
        cont.invokeOnCancellation {
            session.dispose()
            collector.lifecycle.stopInput()
        }
    }
}

/**
 * Text input of view: started, it shows the soft keyboard for the view and the session gives the
 * view's input connections ([createInputConnection], for the view's onCreateInputConnection);
 * stopped, it hides the keyboard.
 */
class ViewLifecycle(private val view: View) {
    @Volatile
    private var session: Session? = null

    private val imm get() = view.context.getSystemService(InputMethodManager::class.java)!!

    fun createInputConnection(outAttrs: EditorInfo): InputConnection? = session?.createInputConnection(outAttrs)

    fun startInput(session: Session) {
        this.session = session
        imm.restartInput(view)
        imm.showSoftInput(view, 0)
    }

    fun stopInput() {
        session = null
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
