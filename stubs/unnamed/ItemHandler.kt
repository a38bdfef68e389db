// Stands in for Compose animation-core's Animatable<Float> and animateFloatAsState's animation step,
// run on the composition's frame clock (the real androidx.compose.runtime withFrameNanos).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

/** An animated value: where it is now ([value], a snapshot state) and where it is heading. */
class ItemHandler(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    /** The current value; a read in composition recomposes as it moves. */
    val value: Float get() = state.floatValue

    var targetValue: Float = initial
        private set

    private var running: Job? = null

    /**
     * Moves [value] to target linearly over durationMillis, one step per frame of the frame clock
     * in the caller's context. An animation already running is cancelled first.
     */
    suspend fun animateTo(target: Float, durationMillis: Long) {
        targetValue = target
        val job = currentCoroutineContext().job
        val previous = running
        running = job
        previous?.cancelAndJoin()
        try {
            val from = value
            var start = -1L
            do {
                val fraction = withFrameNanos { now ->
                    if (start < 0) start = now
                    if (durationMillis <= 0) 1f else ((now - start) / 1e6f / durationMillis).coerceAtMost(1f)
                }
                // Linear in time; Compose's tween eases by FastOutSlowIn by default.
                state.floatValue = from + (target - from) * fraction
            } while (fraction < 1f)
        } finally {
            if (running === job) running = null
        }
    }
}

/**
 * One launched step of the animate-to-target loop: animates handler to latest (a Number) over the
 * duration in milliseconds that spec holds, then hands the value reached to the function listener
 * holds, if any. A target the handler already heads for starts nothing.
 */
class ItemUpdateJob(
    private val latest: Any?,
    private val handler: ItemHandler,
    private val spec: MutableState<Any?>,
    private val listener: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val target = (latest as Number).toFloat()
        if (target != handler.targetValue) {
            handler.animateTo(target, (spec.value as Number).toLong())
            (listener.value as ((Any?) -> Any?)?)?.invoke(handler.value)
        }
    }
}
