/*
 * Runs a driver install on its own thread and hands back the outcome. run turns install's answer
 * or an IOException into an InstallError, deletes the package and stores an InstallResult with the
 * status line Rp then reads. install checks the archive and its meta.json before touching drv,
 * stages the files in drv/new with progress written after each one, and only then moves drv/new to
 * drv/driver. InstallErrors turns the error into text.
 */
package unnamed

import android.content.Context
import apk.apkvision.portal.R
import com.apkvision.ports.vision.Rp
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/** Why a driver install failed. */
enum class InstallError { NOT_ARCHIVE, NO_DRIVER, WRITE_FAILED }

/** A finished driver install: status is the driver status line the engine reports afterwards. */
class InstallResult(val status: String, val success: Boolean, val error: InstallError?)

/** Filled by the install thread, read once it has ended. */
class InstallResultRef {
    /**
     * Volatile, so a thread that reads the value after the install has ended sees the result
     * written here.
     */
    @Volatile
    var value: InstallResult? = null
}

object InstallErrors {
    fun message(context: Context, error: InstallError?): String = context.getString(
        when (error) {
            InstallError.NOT_ARCHIVE -> R.string.drv_err_archive
            InstallError.NO_DRIVER -> R.string.drv_err_none
            else -> R.string.drv_err_write
        },
    )
}

/**
 * Installs the graphics driver package at path: a zip archive holding meta.json (name, vendor,
 * description, driverVersion, packageVersion, libraryName) and the driver library libraryName
 * names. Its files are unpacked side by side into files/drv/new/, writing the progress the engine
 * bridge reports (files/drv/progress) after each; only a whole unpack takes the place of
 * files/drv/driver/, then files/drv/now gets the new status line (layout in [Rp]) and the "install"
 * preferences the driver's name under "driver". Any failure leaves the installed driver as it was.
 * The package at path is the files card's copy of the picked file, deleted when the install ends.
 */
class DriverInstallTask(
    private val result: InstallResultRef,
    private val context: Context,
    private val path: String,
) : Runnable {
    private val drv = File(context.filesDir, "drv")

    init {
        // Before the thread starts, so the first poll never reads the last install's progress
        File(drv, "progress").delete()
    }

    override fun run() {
        // Only IOException becomes WRITE_FAILED; install returns the other errors itself, and null
        // on success.
        val error = try {
            install()
        } catch (e: IOException) {
            InstallError.WRITE_FAILED
        }
        // The package is deleted on every path that reaches here, whether the install worked or
        // not.
        File(path).delete()
        // The status is read after the attempt, with "" as the fallback, so after a failure it is
        // whatever line "now" held before.
        result.value = InstallResult(Rp.readString(context.filesDir.absolutePath, "now", ""), error == null, error)
    }

    private fun install(): InstallError? {
        // A file that is not a zip fails here, before anything under drv is touched.
        val zip = try {
            ZipFile(path)
        } catch (e: IOException) {
            return InstallError.NOT_ARCHIVE
        }
        zip.use {
            val meta = try {
                // A missing meta.json returns early through the elvis operator; text that is not a
                // JSON object throws JSONException, which also gives NO_DRIVER.
                JSONObject(zip.getInputStream(zip.getEntry("meta.json") ?: return InstallError.NO_DRIVER).reader().readText())
            } catch (e: JSONException) {
                return InstallError.NO_DRIVER
            }
            val library = meta.optString("libraryName")
            // optString gives "" for a missing libraryName, so a missing name and a name with no
            // matching entry both stop the install.
            if (library.isEmpty() || zip.getEntry(library) == null) return InstallError.NO_DRIVER
            // Directories are dropped, and each file is written flat into stage under the last
            // part of its name: lib/x.so lands as x.so, and two entries with the same last part
            // leave only the later one.
            val files = zip.entries().toList().filterNot { it.isDirectory }
            val stage = File(drv, "new")
            // Clears anything left in drv/new by an earlier install, so only this package's files
            // are staged.
            stage.deleteRecursively()
            stage.mkdirs()
            files.forEachIndexed { i, entry ->
                writeAtomic("progress", "{\"done\":$i,\"total\":${files.size}}")
                zip.getInputStream(entry).use { input -> File(stage, File(entry.name).name).outputStream().use { input.copyTo(it) } }
            }
            writeAtomic("progress", "{\"done\":${files.size},\"total\":${files.size}}")
            val installed = File(drv, "driver")
            installed.deleteRecursively()
            if (!stage.renameTo(installed)) throw IOException("rename")
            val name = meta.optString("name")
            // Nine tab-joined fields: "alt", the library's file name, name, vendor, the package's
            // file name, an empty field, and the two versions and description. Tabs and newlines
            // inside a value become spaces, so the line keeps its field count.
            writeAtomic(
                "now",
                listOf(
                    "alt", File(library).name, name, meta.optString("vendor"), File(path).name, "",
                    meta.optString("driverVersion"), meta.optString("packageVersion"), meta.optString("description"),
                ).joinToString("\t") { it.replace('\t', ' ').replace('\n', ' ') },
            )
            // apply changes the preferences in memory at once and writes them to disk later.
            context.getSharedPreferences("install", Context.MODE_PRIVATE).edit().putString("driver", name).apply()
        }
        return null
    }

    /** Writes files/drv/key whole, so the bridge never reads half a file. */
    private fun writeAtomic(key: String, text: String) {
        // The temporary file sits in the same folder as its target, so the rename stays within one
        // file system; a failed rename throws IOException, which run reports as WRITE_FAILED.
        val temp = File(drv, "$key.tmp")
        temp.writeText(text)
        if (!temp.renameTo(File(drv, key))) throw IOException("rename")
    }
}
