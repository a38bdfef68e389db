package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import apk.apkvision.portal.R
import com.apkvision.ports.vision.Rp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Mode 0 hands every item received from a channel (or the newest one already queued behind it)
 * to a launched [ItemUpdateJob]. Mode 1 runs a driver install on a background thread and polls
 * the installer's progress file while it runs.
 */
class InstallProgressJob private constructor(
    private val mode: Int,
    // Context in mode 1, the item channel in mode 0
    private val context: Any,
    private val installState: MutableState<Any?>,
    private val progress: MutableState<Any?>,
    // MutableState in mode 1, ItemHandler in mode 0
    private val installing: Any,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    constructor(
        context: Context,
        installState: MutableState<*>,
        progress: MutableState<*>,
        installing: MutableState<*>,
    ) : this(1, context, installState as MutableState<Any?>, progress as MutableState<Any?>, installing)

    @Suppress("UNCHECKED_CAST")
    constructor(
        channel: ReceiveChannel<*>,
        handler: ItemHandler,
        spec: MutableState<*>,
        listener: MutableState<*>,
    ) : this(0, channel, spec as MutableState<Any?>, listener as MutableState<Any?>, handler)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode decides how context and installing are cast, so only the two public constructors
        // pair them with matching types.
        when (mode) {
            0 -> {
                val channel = context as ReceiveChannel<*>
                for (item in channel) {
                    // Skip ahead to an item already waiting in the channel, if there is one
                    val latest = channel.tryReceive().getOrNull() ?: item
                    scope.launch(block = ItemUpdateJob(latest, installing as ItemHandler, installState, progress))
                }
            }
            else -> {
                val appContext = context as Context
                // A null install state ends the job at once, before any thread starts; otherwise
                // its first element must be the APK path string.
                val pending = installState.value as Pair<*, *>? ?: return
                val apkPath = pending.first as String
                val result = InstallResultRef()
                val installThread = Thread(DriverInstallTask(result, appContext, apkPath)).apply { start() }
                // Poll the progress file every 200 ms until the install thread completes
                while (installThread.isAlive) {
                    // A missing or malformed file reads as (0, 0), and absent keys read as 0, so a
                    // bad read never stops the poll.
                    progress.value = runCatching {
                        val json = JSONObject(Rp.readString(appContext.filesDir.absolutePath, "progress", ""))
                        Pair(json.optLong("done"), json.optLong("total"))
                    }.getOrDefault(Pair(0L, 0L))
                    delay(200L)
                }
                // Cleared whether or not the task stored a result; with no result, installing
                // keeps its value and no toast shows.
                installState.value = null
                val installResult = result.value
                if (installResult != null) {
                    (installing as MutableState<Any?>).value = installResult.status
                    Toast.makeText(
                        appContext,
                        if (installResult.success) appContext.getString(R.string.drv_installed_ok) else InstallErrors.message(appContext, installResult.error),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }
}
