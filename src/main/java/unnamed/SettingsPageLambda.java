package unnamed;

import android.content.Context;
import android.os.Build;

import apk.apkvision.portal.R;

import com.apkvision.ports.vision.Rp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Several composable bodies share this class; {@link #variant} picks the one to run.
 */
public final class SettingsPageLambda implements eb {
    /**
     * Selects the branch in II1l. Values 0 to 10 each have a case, and any other value runs the
     * default branch.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public SettingsPageLambda(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SettingsPageLambda(Object first, Object second, mb third, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object II1l(Object arg, Object changed) {
        byte variant = this.variant;
        // Used by case 9 when the pack state is not ready. Case 10 uses its own literal dash.
        String dash = "\u2014";
        llllIl nodeFactory = bl.l1lI;
        fb0 empty = llI1lI.IIII;
        ar0 unit = ar0.IIII;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (variant) {
            case 0:
                {
                    pa block = (pa) firstValue;
                    s scope = (s) secondValue;
                    llIIII content = (llIIII) thirdValue;
                    gc composer = (gc) arg;
                    l1lll1.II1I(block, scope, content, composer, lllIl1.lll1(385));
                    return unit;
                }
            case 1:
                {
                    gr modifier = (gr) firstValue;
                    lt state = (lt) secondValue;
                    llIIII content = (llIIII) thirdValue;
                    gc composer = (gc) arg;
                    int flags = (Integer) changed;
                    // lll1's second argument is false only when the two low bits of flags equal 2.
                    // Example: flags 6 gives 6 & 3 = 2, so false. Flags 5 gives 1, so true. When
                    // lll1 returns false, only ll11 is called and nothing below is emitted.
                    if (composer.lll1(flags & 1, (flags & 3) != 2)) {
                        Object remembered = composer.llI1();
                        // The setter is created only when the value read back is the empty marker.
                        // Later passes hand the same stored instance to cq.I11l.
                        if (remembered == empty) {
                            remembered = new StateValueSetter(state, (byte) 0);
                            composer.IIIll(remembered);
                        }
                        gr composed = cq.I11l(modifier, (ab) remembered);
                        jq measurePolicy = I1Il1I.III1(Il1I1.IIl1, true);
                        // Long.hashCode XORs the high and low 32 bits of l1II. Example:
                        // 0x100000002L gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.l1II);
                        p10 locals = composer.IlI1();
                        gr materialized = llI1I1.lIIl(composer, composed);
                        // This open sequence is the same in cases 1, 8 and 10: l11I, then ll11
                        // choosing IlIl(nodeFactory) or III1l, then measure policy, locals, key
                        // hash, me0.Il1I and modifier. Keep the order identical when editing any
                        // of them. Each l11I is matched by one Il1I(true) after the child content.
                        composer.l11I();
                        if (composer.ll11) {
                            composer.IlIl(nodeFactory);
                        } else {
                            composer.III1l();
                        }
                        me0.Il11(Il1I1.lII1, composer, measurePolicy);
                        me0.Il11(Il1I1.lIIl, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        me0.Il11(Il1I1.lIlI, composer, boxedKeyHash);
                        me0.Il1I(composer);
                        me0.Il11(Il1I1.lIII, composer, materialized);
                        // The child content runs after every setter and before Il1I(true).
                        content.II1l(composer, 0);
                        composer.Il1I(true);
                    } else {
                        composer.ll11();
                    }
                    return unit;
                }
            case 2:
                {
                    ab value = (ab) firstValue;
                    gr modifier = (gr) secondValue;
                    ab onValueChange = (ab) thirdValue;
                    gc composer = (gc) arg;
                    aw0.III1(value, modifier, onValueChange, composer, lllIl1.lll1(49));
                    return unit;
                }
            case 3:
                {
                    gr modifier = (gr) firstValue;
                    Il1ll items = (Il1ll) secondValue;
                    llIIII content = (llIIII) thirdValue;
                    gc composer = (gc) arg;
                    l1lll1.IIIl(modifier, items, content, composer, lllIl1.lll1(3079));
                    return unit;
                }
            case 4:
                {
                    lIIIl header = (lIIIl) firstValue;
                    fb0 prefix = (fb0) secondValue;
                    llIIII content = (llIIII) thirdValue;
                    gc composer = (gc) arg;
                    lllllI.IIII(header, prefix, content, composer, lllIl1.lll1(1));
                    return unit;
                }
            case 5:
                {
                    gr modifier = (gr) firstValue;
                    rm0 items = (rm0) secondValue;
                    llIIII content = (llIIII) thirdValue;
                    gc composer = (gc) arg;
                    llllII.IIIl(modifier, items, content, composer, lllIl1.lll1(385));
                    return unit;
                }
            case 6:
                {
                    m3 dialog = (m3) firstValue;
                    ab value = (ab) secondValue;
                    ab onValueChange = (ab) thirdValue;
                    gc composer = (gc) arg;
                    cq0.II11(dialog, value, onValueChange, composer, lllIl1.lll1(1));
                    return unit;
                }
            case 7:
                {
                    b60 accumulated = (b60) firstValue;
                    ab0 converter = (ab0) secondValue;
                    ya0 holder = (ya0) thirdValue;
                    float floatValue = (Float) arg;
                    // Only the gap between the new float and accumulated.IIll is converted and
                    // passed on. IIll then grows by what IIlI reports consumed. Example: IIll 10
                    // and arg 25 give a gap of 15. If 15 comes back, IIll becomes 25, and the same
                    // arg again gives a gap of 0.
                    long delta = converter.II11(converter.IIll(floatValue - accumulated.IIll));
                    ab0 inner = holder.IIII;
                    float consumed = converter.IIll(converter.II1l(inner.IIlI(inner.IlIl, delta, 1)));
                    accumulated.IIll += consumed;
                    return unit;
                }
            case 8:
                {
                    II1IIl setModifier = Il1I1.lIII;
                    II1IIl setKeyHash = Il1I1.lIlI;
                    II1IIl setLocals = Il1I1.lIIl;
                    II1IIl setMeasurePolicy = Il1I1.lII1;
                    Context context = (Context) firstValue;
                    ez host = (ez) secondValue;
                    ab onLoad = (ab) thirdValue;
                    gc composer = (gc) arg;
                    int flags = (Integer) changed;
                    IlIl1l arrangement = cq.IIll;
                    Il11Il alignment = Il1I1.Il1I;
                    if (composer.lll1(flags & 1, (flags & 3) != 2)) {
                        Object remembered = composer.llI1();
                        if (remembered == empty) {
                            // The profile list is built only when the slot holds the empty marker.
                            // A different context on a later pass does not rebuild it.
                            remembered = he0.Illl(lllIl1.lIlI(context));
                            composer.IIIll(remembered);
                        }
                        mh0 profiles = (lt) remembered;
                        Object[] inputs = new Object[0];
                        Object saver = composer.llI1();
                        if (saver == empty) {
                            saver = new StateSaver((byte) 13);
                            composer.IIIll(saver);
                        }
                        lt nameState = (lt) llI1I1.lI1l(inputs, (pa) saver, composer);
                        dr base = dr.IIII;
                        gr rowModifier = aw0.lI1I(base, 0.0F, 10.0F, 1);
                        j80 rowPolicy = i80.IIII(arrangement, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.l1II);
                        p10 locals = composer.IlI1();
                        gr materialized = llI1I1.lIIl(composer, rowModifier);
                        composer.l11I();
                        if (composer.ll11) {
                            composer.IlIl(nodeFactory);
                        } else {
                            composer.III1l();
                        }
                        me0.Il11(setMeasurePolicy, composer, rowPolicy);
                        me0.Il11(setLocals, composer, locals);
                        me0.Il11(setKeyHash, composer, keyHash);
                        me0.Il1I(composer);
                        me0.Il11(setModifier, composer, materialized);
                        String name = (String) nameState.getValue();
                        do0 fieldStyle = TextUtils.textStyle(600, 12, ud0.II1l(14), 0L);
                        ug0 cursorBrush = new ug0(AppColors.accent);
                        ql weight = new ql(1.0F, true);
                        gr fieldModifier = aw0.lIl1(SettingsComposables.tabMod(AppColors.inputBackground, weight), 12.0F, 10.0F);
                        // The name callback is recreated when IIl1 reports a change for nameState,
                        // as well as when the slot is empty.
                        boolean nameChanged = composer.IIl1(nameState);
                        Object onNameChange = composer.llI1();
                        if (nameChanged || onNameChange == empty) {
                            onNameChange = new StateValueSetter(nameState, (byte) 7);
                            composer.IIIll(onNameChange);
                        }
                        Il1llI.IIIl(name, (ab) onNameChange, fieldModifier, false, fieldStyle, null, null, true, 0, 0, null, null,
                                cursorBrush, l1lll1.lIIl(-1888201201, new ValueLambda(nameState, (byte) 5), composer), composer,
                                100663296);
                        TextUtils.spacer(composer, ne0.IlI1(base, 10.0F));
                        String saveLabel = TextUtils.stringResource(R.string.btn_save_profile, composer);
                        // Saving is enabled only when yh0.lI11 returns false for the current name.
                        boolean canSave = !yh0.lI11((String) nameState.getValue());
                        // Uses | instead of || so all three change checks run on every pass. With
                        // ||, a true first result would skip the later calls. The same holds for
                        // the load, delete, change and reset callbacks.
                        boolean saveChanged = composer.II1l(context) | composer.IIl1(nameState) | composer.II1l(host);
                        Object onSave = composer.llI1();
                        if (saveChanged || onSave == empty) {
                            onSave = new ContextActionLambda(context, host, nameState, profiles, (byte) 3);
                            composer.IIIll(onSave);
                        }
                        TextUtils.button(saveLabel, (pa) onSave, null, false, canSave, true, composer, 196608, 12);
                        composer.Il1I(true);
                        composer.l1ll(64852642);
                        // Each profile gets a row with its name, a load button and a delete
                        // button. Each row's callbacks are keyed on that profile's name.
                        for (String profileName : (List<String>) profiles.getValue()) {
                            gr itemModifier = aw0.lI1I(ne0.III1(base, 1.0F), 0.0F, 6.0F, 1);
                            j80 itemPolicy = i80.IIII(arrangement, alignment, composer, 48);
                            int itemKeyHash = Long.hashCode(composer.l1II);
                            p10 itemLocals = composer.IlI1();
                            gr itemMaterialized = llI1I1.lIIl(composer, itemModifier);
                            composer.l11I();
                            if (composer.ll11) {
                                composer.IlIl(nodeFactory);
                            } else {
                                composer.III1l();
                            }
                            me0.Il11(setMeasurePolicy, composer, itemPolicy);
                            me0.Il11(setLocals, composer, itemLocals);
                            me0.Il11(setKeyHash, composer, itemKeyHash);
                            me0.Il1I(composer);
                            me0.Il11(setModifier, composer, itemMaterialized);
                            do0 nameStyle = TextUtils.textStyle(600, 12, ud0.II1l(14), 0L);
                            ln0.IIIl(profileName, new ql(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0,
                                    131068);
                            String loadLabel = TextUtils.stringResource(R.string.btn_load, composer);
                            boolean loadChanged = composer.II1l(context) | composer.IIl1(profileName) | composer.IIl1(onLoad);
                            Object onLoadClick = composer.llI1();
                            if (loadChanged || onLoadClick == empty) {
                                onLoadClick = new ProfileActionsLambda(context, profileName, onLoad, (byte) 9);
                                composer.IIIll(onLoadClick);
                            }
                            TextUtils.button(loadLabel, (pa) onLoadClick, null, false, false, true, composer, 199680, 20);
                            TextUtils.spacer(composer, ne0.IlI1(base, 8.0F));
                            boolean deleteChanged = composer.II1l(context) | composer.IIl1(profileName);
                            Object onDelete = composer.llI1();
                            if (deleteChanged || onDelete == empty) {
                                onDelete = new ProfileActionsLambda(context, profileName, profiles, (byte) 10);
                                composer.IIIll(onDelete);
                            }
                            TextUtils.button("\u2715", (pa) onDelete, null, false, false, true, composer, 199686, 20);
                            composer.Il1I(true);
                        }
                        composer.Il1I(false);
                        // Checked after the loop. With no profiles, no rows are emitted and only
                        // the profile_none text appears.
                        if (((List) profiles.getValue()).isEmpty()) {
                            composer.l1ll(2011067838);
                            String noneLabel = TextUtils.stringResource(R.string.profile_none, composer);
                            do0 noneStyle = TextUtils.textStyle(500, 8, ud0.II1l(12), AppColors.textMuted);
                            ln0.IIIl(noneLabel, aw0.lI1l(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                    noneStyle, composer, 48, 0, 131068);
                        } else {
                            composer.l1ll(1992283698);
                        }
                        composer.Il1I(false);
                    } else {
                        composer.ll11();
                    }
                    return unit;
                }
            case 9:
                {
                    String version = (String) firstValue;
                    List packState = (List) secondValue;
                    Context context = (Context) thirdValue;
                    gc composer = (gc) arg;
                    int flags = (Integer) changed;
                    if (composer.lll1(flags & 1, (flags & 3) != 2)) {
                        SettingsComposables.InfoCard(TextUtils.stringResource(R.string.about_game, composer), "Portal", null,
                                composer, 48, 4);
                        SettingsComposables.InfoCard(TextUtils.stringResource(R.string.about_app, composer), version, null,
                                composer, 48, 4);
                        // get(0) is read without a size check, so packState must hold at least one
                        // element. get(1) is guarded and falls back to the empty string when the
                        // size is 1. The dash is shown whenever lllIl1.IIl1 rejects get(0) against
                        // "ready".
                        SettingsComposables.InfoCard(TextUtils.stringResource(R.string.about_pack, composer),
                                lllIl1.IIl1(packState.get(0), "ready")
                                        ? (String) (1 < packState.size() ? packState.get(1) : "")
                                        : dash,
                                null, composer, 0, 4);
                        // Example: manufacturer "M", model "X" and release "14" give "M X ·
                        // Android 14".
                        SettingsComposables.InfoCard(TextUtils.stringResource(R.string.about_device, composer),
                                Build.MANUFACTURER + " " + Build.MODEL + " \u00b7 Android " + Build.VERSION.RELEASE,
                                null, composer, 0, 4);
                        // Every l1ll in this class is closed by one Il1I(false). Where an if has
                        // two branches, each branch opens its own l1ll with a distinct key, so the
                        // count stays balanced whichever branch runs.
                        composer.l1ll(1170592065);
                        Object remembered = composer.llI1();
                        // The status line is read and split on tab characters only while the slot
                        // is empty. Later passes reuse the stored list.
                        if (remembered == empty) {
                            remembered = yh0.llI1(Rp.IIII.IIl1(context.getFilesDir().getAbsolutePath(), "now", ""),
                                    new char[]{'\t'});
                            composer.IIIll(remembered);
                        }
                        List statusFields = (List) remembered;
                        // DriveStatusCard needs at least nine tab-separated fields. With fewer,
                        // only the empty group is opened and nothing is shown.
                        if (statusFields.size() >= 9) {
                            composer.l1ll(-1347708267);
                            SettingsComposables.DriveStatusCard(statusFields, composer, 0);
                        } else {
                            composer.l1ll(1147407134);
                        }
                        composer.Il1I(false);
                        composer.Il1I(false);
                    } else {
                        composer.ll11();
                    }
                    return unit;
                }
            case 10:
                {
                    KeymapStore keymap = (KeymapStore) firstValue;
                    ab onRequestListen = (ab) secondValue;
                    lt listeningActionId = (lt) thirdValue;
                    gc composer = (gc) arg;
                    int flags = (Integer) changed;
                    if (composer.lll1(flags & 1, (flags & 3) != 2)) {
                        String subtitle = TextUtils.stringResource(R.string.keymap_sub, composer);
                        do0 subtitleStyle = TextUtils.textStyle(500, 8, ud0.II1l(12), AppColors.textSecondary);
                        dr base = dr.IIII;
                        ln0.IIIl(subtitle, aw0.lI1I(base, 0.0F, 8.0F, 1), 0L, 0L, 0L, 0L, 0, false, 0, 0, subtitleStyle,
                                composer, 48, 0, 131068);
                        composer.l1ll(1203022751);
                        for (zz entry : (List<zz>) KeymapEntries.entries) {
                            String actionName = (String) entry.IIll;
                            int actionId = ((Number) entry.IIl1).intValue();
                            gr rowModifier = aw0.lI1I(ne0.III1(base, 1.0F), 0.0F, 6.0F, 1);
                            Il11Il alignment = Il1I1.Il1I;
                            j80 rowPolicy = i80.IIII(cq.IIll, alignment, composer, 48);
                            int keyHash = Long.hashCode(composer.l1II);
                            p10 locals = composer.IlI1();
                            gr materialized = llI1I1.lIIl(composer, rowModifier);
                            composer.l11I();
                            if (composer.ll11) {
                                composer.IlIl(nodeFactory);
                            } else {
                                composer.III1l();
                            }
                            me0.Il11(Il1I1.lII1, composer, rowPolicy);
                            me0.Il11(Il1I1.lIIl, composer, locals);
                            Integer boxedKeyHash = keyHash;
                            me0.Il11(Il1I1.lIlI, composer, boxedKeyHash);
                            me0.Il1I(composer);
                            me0.Il11(Il1I1.lIII, composer, materialized);
                            do0 nameStyle = TextUtils.textStyle(700, 12, ud0.II1l(15), 0L);
                            ln0.IIIl(actionName, ne0.IlI1(base, 56.0F), 0L, 0L, 0L, 0L, 0, false, 0, 0, nameStyle, composer,
                                    48, 0, 131068);
                            // The bound keys are listed unless this row's action is the one
                            // awaiting a key press, in which case the keymap_press text is shown.
                            Integer listening = (Integer) listeningActionId.getValue();
                            String keysText;
                            if (listening == null || listening.intValue() != actionId) {
                                composer.l1ll(-1011482529);
                                composer.Il1I(false);
                                Map bindings = keymap.bindings;
                                // Keys currently bound to this action.
                                LinkedHashMap boundKeys = new LinkedHashMap<>();
                                // boundKeys keeps the iteration order of bindings. Keys cannot
                                // repeat because they come from a map.
                                for (Map.Entry binding : (Set<Map.Entry>) bindings.entrySet()) {
                                    if (((Number) binding.getValue()).intValue() == actionId) {
                                        boundKeys.put(binding.getKey(), binding.getValue());
                                    }
                                }
                                Collection keys = (Collection) boundKeys.keySet();
                                ArrayList keyList = new ArrayList<>(keys);
                                // The id itself is prepended only when it is not a key of
                                // bindings. Example: bindings {5→2, 7→2} gives [2, 5, 7] for
                                // action 2. For action 5, 5 is a key but no key maps to 5, so the
                                // list is empty and the dash is shown.
                                if (!bindings.keySet().contains(actionId)) {
                                    keyList.add(0, Integer.valueOf(actionId));
                                }
                                // An empty list shows a dash. Otherwise the keys are joined with
                                // ", ", each formatted by FormatLambda.
                                keysText = keyList.isEmpty() ? "\u2014"
                                        : lIlIl1.IIll1(keyList, ", ", null, null, new FormatLambda((byte) 14), 30);
                            } else {
                                composer.l1ll(-1011484115);
                                keysText = TextUtils.stringResource(R.string.keymap_press, composer);
                                composer.Il1I(false);
                            }
                            long keysFontSize = ud0.II1l(13);
                            // Same test as above: accent colour only for the row whose action
                            // matches the listening id. A null id leaves every row in the
                            // secondary colour.
                            Integer listeningNow = (Integer) listeningActionId.getValue();
                            do0 keysStyle = TextUtils.textStyle(600, 8, keysFontSize,
                                    listeningNow == null || listeningNow.intValue() != actionId
                                            ? AppColors.textSecondary
                                            : AppColors.accent);
                            ln0.IIIl(keysText, new ql(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, keysStyle, composer, 0, 0,
                                    131068);
                            String changeLabel = TextUtils.stringResource(R.string.btn_change, composer);
                            boolean changeChanged = composer.IIlI(actionId) | composer.IIl1(onRequestListen)
                                    | composer.II1l(keymap);
                            Object onChange = composer.llI1();
                            if (changeChanged || onChange == empty) {
                                onChange = new ChangeBindingLambda(actionId, listeningActionId, onRequestListen, keymap);
                                composer.IIIll(onChange);
                            }
                            TextUtils.button(changeLabel, (pa) onChange, null, false, false, true, composer, 199680, 20);
                            composer.Il1I(true);
                        }
                        composer.Il1I(false);
                        // The reset button appears only while at least one binding exists.
                        if (!keymap.bindings.isEmpty()) {
                            composer.l1ll(-1359832363);
                            String resetLabel = TextUtils.stringResource(R.string.keymap_reset, composer);
                            boolean resetChanged = composer.IIl1(onRequestListen) | composer.II1l(keymap);
                            Object onReset = composer.llI1();
                            if (resetChanged || onReset == empty) {
                                onReset = new ProfileActionsLambda(onRequestListen, keymap, listeningActionId, (byte) 11);
                                composer.IIIll(onReset);
                            }
                            TextUtils.button(resetLabel, (pa) onReset, aw0.lI1I(base, 0.0F, 8.0F, 1), false, false, true,
                                    composer, 200064, 16);
                        } else {
                            composer.l1ll(-1381388492);
                        }
                        composer.Il1I(false);
                    } else {
                        composer.ll11();
                    }
                    return unit;
                }
            default:
                {
                    uv0 owner = (uv0) firstValue;
                    llIl11 section = (llIl11) secondValue;
                    llIIII content = (llIIII) thirdValue;
                    gc composer = (gc) arg;
                    int flags = (Integer) changed;
                    if (composer.lll1(flags & 1, (flags & 3) != 2)) {
                        lIIIl key = owner.IIll;
                        boolean ownerChanged = composer.II1l(owner);
                        Object firstEffect = composer.llI1();
                        // Both callbacks are recreated when owner changes. Both are registered
                        // under the same key, owner.IIll, and differ only in the byte given to
                        // ActionCallback.
                        if (ownerChanged || firstEffect == empty) {
                            firstEffect = new ActionCallback(owner, null, (byte) 0);
                            composer.IIIll(firstEffect);
                        }
                        aw0.II1l((eb) firstEffect, composer, key);
                        boolean ownerChangedAgain = composer.II1l(owner);
                        Object secondEffect = composer.llI1();
                        if (ownerChangedAgain || secondEffect == empty) {
                            secondEffect = new ActionCallback(owner, null, (byte) 1);
                            composer.IIIll(secondEffect);
                        }
                        aw0.II1l((eb) secondEffect, composer, key);
                        // The section receives the same key as both callbacks, after both are
                        // registered.
                        section.IIII(key, content, composer, 0);
                    } else {
                        composer.ll11();
                    }
                    return unit;
                }
        }
    }
}
