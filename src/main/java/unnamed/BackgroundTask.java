/*
 * Runs one of five jobs on the three values captured at construction, with kind choosing the job
 * and the casts applied to first, second and third. Kind 0 starts a floating action mode on a
 * controller's view, stores it, and signals the closer when none starts. Kind 1 reads an "install"
 * preference into a ResultHolder. Kind 2 finds a font provider and starts loading on the given
 * executor. Kind 3 writes Rp options as text into the app files directory, and every other kind
 * stores the result of Rp.preparePackage in a ResultHolder.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;

import com.apkvision.ports.vision.LauncherActivity;
import com.apkvision.ports.vision.Rp;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runnable carrying up to three captured values; {@code kind} selects the
 * work performed with them.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Kinds 0 to 3 have their own branch in run, and any other value falls to the
     * package-preparation default branch.
     */
    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * kind comes last, and the three values must match the types the chosen branch casts to, or
     * run throws ClassCastException.
     */
    public BackgroundTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {

        Object a = this.first;
        Object b = this.second;
        Object c = this.third;

        switch (kind) {
            case 0 -> {
                TextToolbarController controller = (TextToolbarController) a;
                ToolbarRequest request = (ToolbarRequest) b;
                ResourceCloser closer = (ResourceCloser) c;

                // A null result means no toolbar started.
                ActionMode actionMode = controller.view.startActionMode(new ToolbarActionModeCallback(request), ActionMode.TYPE_FLOATING);

                // The field is assigned before the null check, so a failed start also replaces any
                // mode the controller held before.
                controller.actionMode = actionMode;
                if (actionMode == null) {
                    closer.close();
                }
                return;
            }
            case 1 -> {
                ResultHolder holder = (ResultHolder) a;
                Context context = (Context) b;
                String key = (String) c;

                holder.result = AppUtils.readPreference(context, "install", key);
                return;
            }
            case 2 -> {
                FontLoaderConfig config = (FontLoaderConfig) a;
                FontMetadataLoader loader = (FontMetadataLoader) b;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) c;

                try {
                    FontProviderEntry provider = FontMetadataLoader.findProvider(config.context);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    ProviderLoader providerLoader = provider.loader;
                    // The executor is set under the loader's lock before load is called, so the
                    // loader has it in place when loading begins.
                    synchronized (providerLoader.lock) {
                        providerLoader.executor = executor;
                    }

                    provider.loader.load(new LoadCallback(loader, executor));
                    return;
                } catch (Throwable th) {
                    // A missing provider arrives here as the thrown RuntimeException, so the
                    // loader is told of every failure and the executor it would have used is shut
                    // down.
                    loader.onLoadFailed(th);
                    executor.shutdown();
                    return;
                }
            }
            case 3 -> {
                LauncherActivity launcherActivity = (LauncherActivity) a;
                String driver = (String) b;
                String lang = (String) c;

                int marker = LauncherActivity.launchMarker;
                String filesPath = launcherActivity.getFilesDir().getAbsolutePath();
                String options = Rp.INSTANCE.buildOptions(filesPath, driver, lang);

                try {
                    // The target sits in a "drv" subdirectory of the same files directory whose
                    // path was passed to buildOptions.
                    File file = new File(launcherActivity.getFilesDir(), "drv/op.json");
                    TextFiles.writeText(file, options);
                    return;
                } catch (Throwable th) {
                    return;
                }
            }
            default -> {
                ResultHolder holder = (ResultHolder) a;
                File source = (File) b;
                Context context = (Context) c;

                String sourcePath = source.getAbsolutePath();
                String filesPath = context.getFilesDir().getAbsolutePath();

                // The caller reads holder.result after run returns, and this branch is the only
                // result it gets.
                holder.result = Rp.INSTANCE.preparePackage(sourcePath, filesPath);
                return;
            }
        }
    }
}
