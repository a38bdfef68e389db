/*
 * Puts the game view and a Compose overlay in one FrameLayout, and rebuilds the overlay from three
 * states. panelOpen chooses whether SettingsPanel shows, settings and profile feed that panel, and
 * textRequest chooses whether the text dialog shows. Every settings change ends in update, which
 * keeps the state, the profile, the saved file and the view in step; changeProfile also goes
 * through update. dispatchKeyEvent offers each key press first to a waiting key binding, then to
 * back and menu handling, panel scrolling and the text prompt.
 */
package com.apkvision.ports.vision;

import android.content.Intent;
import android.hardware.input.InputManager;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import apk.apkvision.portal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ChangeBindingLambda;
import unnamed.ComposeView;
import unnamed.Composer;
import unnamed.ControlProfile;
import unnamed.MutableValueState;
import unnamed.SettingsComposables;
import unnamed.SettingsState;
import unnamed.StateFactory;
import unnamed.StateValueGetter;
import unnamed.TextPrompt;
import unnamed.TwoArgFunction;
import unnamed.UnitResult;
import unnamed.ValueTransformer;
import unnamed.TextPromptDialog;

/**
 * The game's screen: the engine's view, with the settings panel over it on the back or menu key,
 * and the engine's text prompt when it asks for text.
 */
public final class GameActivity extends BaseActivity {

    /** Read by the panel's open and close actions; its value means nothing. */
    public static int launchMarker;

    /**
     * Request code that onActivityResult checks, so only the picker started by requestDocument
     * reaches documentResult.
     */
    private static final int PICK_DOCUMENT = 2;

    /**
     * Starts closed; compose reads it on each pass to choose between the panel group and the empty
     * group.
     */
    public final MutableValueState panelOpen = StateFactory.mutableStateOf(Boolean.FALSE);

    /**
     * Assigned in onCreate from the saved settings, so it is null until onCreate has run.
     */
    public MutableValueState settings;

    /**
     * update keeps this profile's name and swaps in its settings; only changeProfile replaces the
     * name.
     */
    public MutableValueState profile;

    /** The engine's pending request for text, or null. */
    public final MutableValueState textRequest = StateFactory.mutableStateOf(null);

    /**
     * dispatchKeyEvent reads its editingLayout flag, and askForText reads and writes its
     * playerName.
     */
    public GameView gameView;

    public ComposeView overlay;

    /**
     * Held until the picker returns; a later requestDocument replaces it, so only the newest
     * caller gets a Uri.
     */
    private ValueTransformer documentResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loaded settings feed both states and the Default profile, so the panel first shows
        // exactly what the view shows.
        SettingsState state = SettingsState.load(this);
        settings = StateFactory.mutableStateOf(state);
        profile = StateFactory.mutableStateOf(new ControlProfile(ControlProfile.DEFAULT_NAME, state));
        gameView = new GameView(this);
        gameView.show(state);
        overlay = new ComposeView(this);
        // The overlay is added second, so it draws over the game view and gets touches before it.
        FrameLayout root = new FrameLayout(this);
        root.addView(gameView);
        root.addView(overlay);
        setContentView(root);
        // Compose calls this with its composer and change flags; the flags are ignored and compose
        // rebuilds everything from the states.
        overlay.setContent((TwoArgFunction) (composer, changed) -> {
            compose((Composer) composer);
            return UnitResult.INSTANCE;
        });
    }

    private void compose(Composer composer) {
        if ((Boolean) panelOpen.getValue()) {
            // Each branch opens a group with its own key, and both are closed after the if, so the
            // composer can tell the panel pass from the no-panel pass.
            composer.startReplaceableGroup(1001);
            SettingsComposables.SettingsPanel((SettingsState) settings.getValue(), (ControlProfile) profile.getValue(), devices(),
                    this::update, this::changeProfile, () -> {
                        // Edit layout closes the panel and turns on the view's editing mode; the
                        // back key turns it off again in dispatchKeyEvent.
                        panelOpen.setValue(Boolean.FALSE);
                        gameView.editingLayout = true;
                        gameView.invalidate();
                        return UnitResult.INSTANCE;
                    }, new StateValueGetter(panelOpen, (byte) 9), () -> {
                        finish();
                        return UnitResult.INSTANCE;
                    }, composer, 0);
        } else {
            composer.startReplaceableGroup(1002);
        }
        composer.endReplaceableGroup(false);
        // Read on every pass, so setting textRequest to a prompt shows the dialog and setting it
        // to null removes it.
        TextPrompt request = (TextPrompt) textRequest.getValue();
        if (request != null) {
            composer.startReplaceableGroup(1003);
            // The request's onText serves both of the dialog's callbacks; called with null, it
            // only clears textRequest and keeps the old name.
            TextPromptDialog.Content(request, request.onText, request.onText, composer, 1);
        } else {
            composer.startReplaceableGroup(1004);
        }
        composer.endReplaceableGroup(false);
    }

    /** Stores and applies new settings. */
    private Object update(Object state) {
        SettingsState next = (SettingsState) state;
        settings.setValue(next);
        // The profile keeps its name but takes the new settings, so a profile saved later holds
        // what is on screen.
        profile.setValue(new ControlProfile(((ControlProfile) profile.getValue()).name, next));
        // Saved before the view is told, and each update writes the whole state again.
        next.save(this);
        gameView.show(next);
        return UnitResult.INSTANCE;
    }

    /** Takes a loaded profile's controls into the settings. */
    private Object changeProfile(Object loaded) {
        ControlProfile next = (ControlProfile) loaded;
        // update first rebuilds profile under the old name, so profile must be set to next
        // afterwards for the loaded name to show.
        update(next.applyTo((SettingsState) settings.getValue()));
        profile.setValue(next);
        return UnitResult.INSTANCE;
    }

    /** The names of the connected game controllers. */
    private List<String> devices() {
        ArrayList<String> names = new ArrayList<>();
        // Keeps devices whose sources include every gamepad bit; getDevice gives null for a device
        // removed since the ids were read, and that device is skipped.
        for (int id : ((InputManager) getSystemService(INPUT_SERVICE)).getInputDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null && (device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) {
                names.add(device.getName());
            }
        }
        return names;
    }

    /** The engine asks the player for text; OK hands it back to the engine. */
    public void askForText() {
        // The prompt starts from the current name. OK with text stores it and redraws, and any
        // answer clears the request so the dialog closes.
        textRequest.setValue(new TextPrompt(getString(R.string.game_ask_name), gameView.playerName, text -> {
            if (text != null) {
                gameView.playerName = (String) text;
                gameView.invalidate();
            }
            textRequest.setValue(null);
            return UnitResult.INSTANCE;
        }));
    }

    /** Asks the user for a document; onResult gets its Uri. */
    public Object requestDocument(ValueTransformer onResult) {
        documentResult = onResult;
        // Any file type may be picked; the answer comes back in onActivityResult under
        // PICK_DOCUMENT.
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"),
                PICK_DOCUMENT);
        return UnitResult.INSTANCE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, empty data or no waiting callback is ignored.
        if (requestCode == PICK_DOCUMENT && resultCode == RESULT_OK && data != null && documentResult != null) {
            documentResult.invoke(data.getData());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every action other than key-down goes to the default dispatch, so each press is handled
        // once.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        int key = event.getKeyCode();
        // A binding waiting for a key takes the press before anything else, even back or menu.
        if (ChangeBindingLambda.onKey(key)) {
            return true;
        }
        boolean open = (Boolean) panelOpen.getValue();
        // Back leaves one level at a time: layout editing first, then an open text prompt
        // (answered with null), then the panel.
        if (key == KeyEvent.KEYCODE_BACK && gameView.editingLayout) {
            gameView.editingLayout = false;
            gameView.invalidate();
        } else if (key == KeyEvent.KEYCODE_BACK && textRequest.getValue() != null) {
            ((TextPrompt) textRequest.getValue()).onText.invoke(null);
        } else if (key == KeyEvent.KEYCODE_BACK || key == KeyEvent.KEYCODE_MENU) {
            // Back and menu both act on panelOpen through StateValueGetter; the byte depends on
            // whether the panel is open and which of the two keys was pressed.
            new StateValueGetter(panelOpen, open ? (byte) 9 : key == KeyEvent.KEYCODE_BACK ? (byte) 7 : (byte) 8).invoke();
        } else if ((key == KeyEvent.KEYCODE_DPAD_DOWN || key == KeyEvent.KEYCODE_DPAD_UP) && open) {
            // Scrolls by 120 dp turned into pixels: at density 2.0 that is 240 px down or 240 px
            // up.
            overlay.scrollBy((key == KeyEvent.KEYCODE_DPAD_DOWN ? 120 : -120) * getResources().getDisplayMetrics().density);
        } else if (key == KeyEvent.KEYCODE_T && !open) {
            // T asks for text only while the panel is closed.
            askForText();
        } else {
            return super.dispatchKeyEvent(event);
        }
        // Every branch above the last else consumes the press, so no other view sees it.
        return true;
    }
}
