/*
 * Draws as text what GameActivity hands it: a heading, the layout-editing notice, the player's
 * name and the current settings, one line each. GameActivity sets the public fields directly and
 * calls invalidate, or passes new settings through show; onDraw reads all of them on each pass.
 */
package com.apkvision.ports.vision;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import unnamed.SettingsState;

/**
 * Stand-in for the native game engine's view, which is not rebuilt here: it says so and shows the
 * settings it was given, the name it was told and whether the touch layout is being edited.
 */
public final class GameView extends View {

    public SettingsState settings;

    public boolean editingLayout;

    public String playerName = "";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GameView(Context context) {
        super(context);
        setBackgroundColor(0xFF0B0D10);
        paint.setColor(Color.WHITE);
        // Text size is 14 dp in pixels, so at density 2.0 the paint draws at 28 px.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    public void show(SettingsState settings) {
        this.settings = settings;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line step is 1.5 times the text size (42 px at 28 px) and also serves as the left
        // margin; the first line sits one step down because drawText's y is the baseline.
        float line = paint.getTextSize() * 1.5F;
        float y = line;
        canvas.drawText("Game engine stand-in (the native engine is not part of this build)", line, y, paint);
        // Each optional line moves y down one step, so when a line is absent the lines below it
        // close up.
        if (editingLayout) {
            canvas.drawText(getContext().getString(apk.apkvision.portal.R.string.game_edit_layout), line, y += line, paint);
        }
        if (!playerName.isEmpty()) {
            canvas.drawText("Name: " + playerName, line, y += line, paint);
        }
        if (settings != null) {
            // The last line draws at y + line without storing it, since nothing follows.
            canvas.drawText("Settings: " + settings.values + " keys " + settings.bindings, line, y + line, paint);
        }
    }
}
