/*
 * Builds one column of three status lines and two buttons, and keeps them in step with the game
 * data through refresh. Picking a package copies it into the cache, prepares it on a background
 * thread and then calls refresh again. Start writes the launch options in the background before it
 * opens GameActivity. All file and engine work goes through inBackground, which runs the job on a
 * new thread and then its follow-up on the UI thread, where the views are changed.
 */
package com.apkvision.ports.vision;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import apk.apkvision.portal.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.FontLoaderConfig;
import unnamed.FontMetadataLoader;
import unnamed.ResultHolder;

/**
 * The app's start: shows whether the game data is ready and the graphics driver the install recorded,
 * prepares a game data package the user picks, and starts the game.
 */
public final class LauncherActivity extends BaseActivity {

    /** Read by the launch job; its value means nothing. */
    public static int launchMarker;

    /** The emoji font metadata, loaded once per process at the first launch. */
    static FontMetadataLoader emojiFont;

    /**
     * Request code that onActivityResult checks before it handles a picked package.
     */
    private static final int PICK_PACKAGE = 1;

    private TextView packView;

    private TextView driverView;

    private TextView resultView;

    private Button pickButton;

    private Button startButton;

    /** The driver the install record names; null for the system driver. */
    private String driver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (emojiFont == null) {
            emojiFont = new FontMetadataLoader();
            new FontLoaderConfig(this).load(emojiFont);
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        packView = new TextView(this);
        driverView = new TextView(this);
        resultView = new TextView(this);
        pickButton = new Button(this);
        pickButton.setText(R.string.launcher_pick);
        // Opens the system picker for any openable file; the answer comes back in onActivityResult
        // under PICK_PACKAGE.
        pickButton.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), PICK_PACKAGE));
        startButton = new Button(this);
        startButton.setText(R.string.launcher_start);
        startButton.setOnClickListener(v -> startGame());
        for (View view : new View[]{packView, driverView, resultView, pickButton, startButton}) {
            column.addView(view);
        }
        setContentView(column);
        refresh();
    }

    /** Shows the game data's state and, once read in the background, the install record's driver. */
    private void refresh() {
        // queryInfo answers with tab-separated fields; when the first reads ready, the second
        // fills the ready line, so "ready\tX" shows X.
        String[] info = Rp.INSTANCE.queryInfo(getFilesDir().getAbsolutePath()).split("\t");
        boolean ready = info[0].equals("ready");
        packView.setText(ready ? getString(R.string.launcher_ready, info[1]) : getString(R.string.launcher_not_ready));
        // The pick button hides once the data is ready, and Start works only then.
        pickButton.setVisibility(ready ? View.GONE : View.VISIBLE);
        startButton.setEnabled(ready);
        ResultHolder record = new ResultHolder();
        // Reads the install record off the main thread; the follow-up runs only after the job has
        // returned, so it can read record.result.
        BackgroundTask read = new BackgroundTask(record, getApplicationContext(), "driver", (byte) 1);
        inBackground(read, () -> {
            // driver stays null until this runs, so a Start pressed before then writes options for
            // the system driver.
            driver = record.result;
            driverView.setText(getString(R.string.launcher_driver,
                    driver == null ? getString(R.string.drv_now_system) : driver));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_PACKAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // getName keeps only the last part of the display name, so the copy lands directly in the
        // cache folder; a name such as a/b.zip becomes b.zip.
        File copy = new File(getCacheDir(), new File(displayName(this, uri)).getName());
        resultView.setText(R.string.launcher_preparing);
        // Pick stays disabled until the follow-up, so a second package cannot be picked while one
        // is being prepared.
        pickButton.setEnabled(false);
        ResultHolder result = new ResultHolder();
        Runnable prepare = () -> {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Run directly on this background thread, once the copy is complete.
                new BackgroundTask(result, copy, getApplicationContext(), (byte) 4).run();
            } catch (IOException e) {
                // A failed copy reports "error", a tab, and the exception's message (which reads
                // null when there is none).
                result.result = "error\t" + e.getMessage();
            }
            // The cached copy is deleted whether preparing worked or not.
            copy.delete();
        };
        inBackground(prepare, () -> {
            // The limit of two keeps tabs inside the message in the text shown; "ok" picks the
            // prepared string and anything else the failure string.
            String[] fields = result.result.split("\t", 2);
            resultView.setText(getString(fields[0].equals("ok") ? R.string.launcher_prepared
                    : R.string.launcher_prepare_failed, fields[1]));
            pickButton.setEnabled(true);
            // Runs refresh again so the ready line and the buttons show the new state.
            refresh();
        });
    }

    /** Writes the launch options, then starts the game. */
    private void startGame() {
        // Disabled until the options are written, so repeated taps cannot start the game twice.
        startButton.setEnabled(false);
        // Passes the driver that refresh read and the device language as a tag such as en-US.
        BackgroundTask writeOptions = new BackgroundTask(this, driver, Locale.getDefault().toLanguageTag(), (byte) 3);
        inBackground(writeOptions, () -> {
            startButton.setEnabled(true);
            startActivity(new Intent().setClassName(this, "com.apkvision.ports.vision.GameActivity"));
        });
    }

    /** The document's display name, or the last segment of its Uri. */
    public static String displayName(Context context, Uri uri) {
        // Asks only for DISPLAY_NAME. A null cursor, no row or a null name falls back to the Uri's
        // last segment, and try-with-resources skips closing a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    /** Runs job on a thread of its own, then then on the main thread. */
    private void inBackground(Runnable job, Runnable then) {
        // Each call starts a new thread. then is posted only after job returns normally, so a job
        // that throws never runs its follow-up.
        new Thread(() -> {
            job.run();
            runOnUiThread(then);
        }).start();
    }
}
