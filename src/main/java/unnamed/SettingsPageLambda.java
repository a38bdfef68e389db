/*
 * Runs one of twelve bodies chosen by the variant byte, casting the three captured objects to the
 * types that body needs. Cases 0 and 2 to 6 only forward their captured values, plus a fixed flag
 * value from LangSupport.updateFlags, to one composable. Case 7 takes a Float instead of a
 * composer and moves a scroll position through ScrollingLogic. Cases 8, 9, 10 and 11 and the
 * default body first ask shouldExecute, then emit layout nodes and keep callbacks and state in the
 * composer's remembered slots. Each slot is read with rememberedValue and filled only when it
 * holds the empty marker.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import apk.apkvision.portal.R;

import com.apkvision.ports.vision.Rp;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Several composable bodies share this class; {@link #variant} picks the one to run.
 */
public final class SettingsPageLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 10 each have a case, and any other value runs the
     * default branch.
     */
    public final byte variant;
    /**
     * Its meaning depends on the variant: a dismiss supplier in case 0, a Modifier in cases 1, 3
     * and 5, a Context in case 8, a version String in case 9, a SettingsState in case 10, and the
     * owner in the default body.
     */
    public final Object first;
    /**
     * The second captured value. In case 8 it is the profile host, in case 9 a List whose first
     * element is compared with "ready", and in case 7 the outer ScrollingLogic.
     */
    public final Object second;
    /**
     * Often the child content (cases 0, 1, 3, 4, 5 and the default body), but in case 8 it is the
     * load callback, in case 9 a Context and in case 10 the listening-id state.
     */
    public final Object third;

    /**
     * Stores the values without any type check. A value of the wrong type for its variant only
     * fails, with a ClassCastException, when invoke reaches that branch.
     */
    public SettingsPageLambda(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same storage as the first constructor, but the third value is typed as ComposableLambda,
     * which suits the variants whose third value is content.
     */
    public SettingsPageLambda(Object first, Object second, ComposableLambda third, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        // Only case 9 reads this. It is shown when the pack state is not ready.
        String dash = "\u2014";
        // Passed to createNodeWith whenever a layout node is being inserted in cases 1, 8 and 10.
        NodeFactory nodeFactory = NodeFactoryHolder.FACTORY;
        // Compared by identity with each value returned by rememberedValue to tell an unfilled
        // slot from a stored one.
        SharedMarker empty = ComposerDefaults.Empty;
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ValueSupplier onDismiss = (ValueSupplier) first;
                    DialogProperties properties = (DialogProperties) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg;
                    // The changed argument is not read here. The callee receives only the fixed
                    // flag value computed by LangSupport.updateFlags.
                    ComposableLambdas.Dialog(onDismiss, properties, content, composer, LangSupport.updateFlags(385));
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    MutableValueState state = (MutableValueState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changed;
                    // shouldExecute's second argument is false only when the two low bits of flags equal 2.
                    // Example: flags 6 gives 6 & 3 = 2, so false. Flags 5 gives 1, so true. When
                    // shouldExecute returns false, only skipToGroupEnd is called and nothing below is emitted.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The setter is created only when the value read back is the empty marker.
                        // Later passes hand the same stored instance to ModifierFactory.onGloballyPositioned.
                        if (remembered == empty) {
                            // StateValueSetter with byte 0 wraps state. Case 8 builds the same
                            // class with byte 7 around its name state.
                            remembered = new StateValueSetter(state, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The modifier chain passed to the node is the captured modifier followed
                        // by the remembered setter, so the node's modifier refers to the instance
                        // holding state.
                        Modifier composed = ModifierFactory.onGloballyPositioned(modifier, (ValueTransformer) remembered);
                        // Content alignment plus the flag true make up the measure policy that
                        // SetLayout stores on the node below.
                        BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ComposeNode.ContentAlignment, true);
                        // Long.hashCode XORs the high and low 32 bits of compositeKeyHash. Example:
                        // 0x100000002L gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        // Locals and the key hash are both captured before the node is started,
                        // and are then written by the setters in the fixed order.
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        // Materializing against the composer happens before startReusableNode, so
                        // the modifier given to SetModifier is already resolved.
                        Modifier materialized = ComposeHelper.materialize(composer, composed);
                        // This open sequence is the same in cases 1, 8 and 10: startReusableNode, then inserting
                        // choosing createNodeWith(nodeFactory) or useNode, then measure policy, locals, key
                        // hash, ComposeSetters.syncCompositeKey and modifier. Keep the order identical when editing any
                        // of them. Each startReusableNode is matched by one endReplaceableGroup(true) after the child content.
                        composer.startReusableNode();
                        // inserting is true when this node is new in the composition, so a node is
                        // created. Otherwise the existing node is reused and the setters below
                        // update it.
                        if (composer.inserting) {
                            composer.createNodeWith(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetters.setValue(ComposeNode.SetLayout, composer, measurePolicy);
                        ComposeSetters.setValue(ComposeNode.SetLocals, composer, locals);
                        ComposeSetters.setValue(ComposeNode.SetCompositeKeyHash, composer, keyHash);
                        // Called between the key-hash setter and the modifier setter, as in each
                        // node-opening sequence of this class.
                        ComposeSetters.syncCompositeKey(composer);
                        ComposeSetters.setValue(ComposeNode.SetModifier, composer, materialized);
                        // The child content runs after every setter and before endReplaceableGroup(true).
                        content.invoke(composer, 0);
                        composer.endReplaceableGroup(true);
                    } else {
                        // Skipping leaves the node and its remembered setter from the previous
                        // pass as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ValueTransformer factory = (ValueTransformer) first;
                    Modifier modifier = (Modifier) second;
                    ValueTransformer update = (ValueTransformer) third;
                    Composer composer = (Composer) arg;
                    // AndroidView gets the factory, the modifier and the update transformer in
                    // that order, with the flag value from updateFlags(49).
                    PaddingModifiers.AndroidView(factory, modifier, update, composer, LangSupport.updateFlags(49));
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    BoxOptions options = (BoxOptions) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg;
                    // Box receives the captured modifier, options and content unchanged.
                    ComposableLambdas.Box(modifier, options, content, composer, LangSupport.updateFlags(3079));
                    return unit;
                }
            case 4:
                {
                    ContentKey key = (ContentKey) first;
                    SharedMarker marker = (SharedMarker) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg;
                    // The key and marker are forwarded as given. Content composition is keyed by
                    // whatever KeyedContent.Content does with key.
                    KeyedContent.Content(key, marker, content, composer, LangSupport.updateFlags(1));
                    return unit;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) first;
                    ColumnOptions options = (ColumnOptions) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg;
                    // Column receives the captured modifier, options and content unchanged.
                    Columns.Column(modifier, options, content, composer, LangSupport.updateFlags(385));
                    return unit;
                }
            case 6:
                {
                    TextPrompt prompt = (TextPrompt) first;
                    ValueTransformer onDismiss = (ValueTransformer) second;
                    ValueTransformer onConfirm = (ValueTransformer) third;
                    Composer composer = (Composer) arg;
                    // The prompt and both callbacks are passed to TextPromptDialog.Content,
                    // dismiss before confirm.
                    TextPromptDialog.Content(prompt, onDismiss, onConfirm, composer, LangSupport.updateFlags(1));
                    return unit;
                }
            case 7:
                {
                    FloatWrapper accumulated = (FloatWrapper) first;
                    ScrollingLogic logic = (ScrollingLogic) second;
                    NestedScrollScope scope = (NestedScrollScope) third;
                    // A non-Float arg throws ClassCastException here. Unlike the other branches,
                    // no composer is involved.
                    float floatValue = (Float) arg;
                    // Only the gap between the new float and accumulated.value is converted and
                    // passed on. value then grows by what performScroll reports consumed. Example: value 10
                    // and arg 25 give a gap of 15. If 15 comes back, value becomes 25, and the same
                    // arg again gives a gap of 0.
                    long delta = logic.toOffset(logic.reverseIfNeeded(floatValue - accumulated.value));
                    // The scroll is performed through the scope's own logic and scrollScope, not
                    // through the captured logic. The captured logic only handles conversion and
                    // reversal.
                    ScrollingLogic inner = scope.logic;
                    // reverseIfNeeded is applied on the way out and again on the way back, so
                    // accumulated.value stays in the same orientation as arg. For example, if
                    // reversal negates, a gap of 15 goes out as -15, and a consumed -15 comes back
                    // as 15.
                    float consumed = logic.reverseIfNeeded(logic.toFloat(inner.performScroll(inner.scrollScope, delta, 1)));
                    accumulated.value += consumed;
                    return unit;
                }
            case 8:
                {
                    // The four setters are copied to locals once and reused for the header row and
                    // for every profile row.
                    BiCallback setModifier = ComposeNode.SetModifier;
                    BiCallback setKeyHash = ComposeNode.SetCompositeKeyHash;
                    BiCallback setLocals = ComposeNode.SetLocals;
                    BiCallback setMeasurePolicy = ComposeNode.SetLayout;
                    Context context = (Context) first;
                    ControlProfile host = (ControlProfile) second;
                    ValueTransformer onLoad = (ValueTransformer) third;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changed;
                    // The same start arrangement and centered vertical alignment serve the header
                    // row and each item row.
                    HorizontalArrangement arrangement = ModifierFactory.START_ARRANGEMENT;
                    VerticalAlignment alignment = ComposeNode.CenterVertically;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The list of names is loaded from ControlProfile.names only while the
                            // slot is empty. Later passes keep the stored state even if context
                            // changes.
                            remembered = StateFactory.mutableStateOf(ControlProfile.names(context));
                            composer.updateRememberedValue(remembered);
                        }
                        // Read-only from here on. The list inside it is replaced through the save
                        // and delete callbacks, which receive this same instance.
                        ValueState profiles = (MutableValueState) remembered;
                        // With no inputs, rememberSaveable has nothing that can reset the saved
                        // name between passes.
                        Object[] inputs = new Object[0];
                        Object saver = composer.rememberedValue();
                        if (saver == empty) {
                            // The StateSaver with byte 13 is itself remembered, so
                            // rememberSaveable gets the same supplier instance on each pass.
                            saver = new StateSaver((byte) 13);
                            composer.updateRememberedValue(saver);
                        }
                        // nameState holds the text typed into the field. It starts from whatever
                        // the saver supplies.
                        MutableValueState nameState = (MutableValueState) ComposeHelper.rememberSaveable(inputs, (ValueSupplier) saver, composer);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // The header row's modifier is the empty modifier with padding(0, 10, 1).
                        // The row node created below uses rowPolicy for its children.
                        Modifier rowModifier = PaddingModifiers.padding(base, 0.0F, 10.0F, 1);
                        MeasurePolicy rowPolicy = MeasurePolicyFactory.rowPolicy(arrangement, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeHelper.materialize(composer, rowModifier);
                        // This node is the header row. Its matching endReplaceableGroup(true)
                        // comes after the save button.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNodeWith(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetters.setValue(setMeasurePolicy, composer, rowPolicy);
                        ComposeSetters.setValue(setLocals, composer, locals);
                        ComposeSetters.setValue(setKeyHash, composer, keyHash);
                        ComposeSetters.syncCompositeKey(composer);
                        ComposeSetters.setValue(setModifier, composer, materialized);
                        // The text shown in the field is read from nameState on every executed
                        // pass, so edits through onNameChange show up on the next pass.
                        String name = (String) nameState.getValue();
                        AnnotatedStringRef fieldStyle = StringResources.textStyle(600, 12, FontSpec.sp(14), 0L);
                        SolidBrush cursorBrush = new SolidBrush(ColorPalette.ACCENT);
                        LayoutWeight weight = new LayoutWeight(1.0F, true);
                        // The field takes a weight of 1 inside the row, with the input background,
                        // then 12 horizontal and 10 vertical padding wrapped around it.
                        Modifier fieldModifier = PaddingModifiers.paddingBoth(SettingsComposables.fieldBackground(ColorPalette.INPUT_BACKGROUND, weight), 12.0F, 10.0F);
                        // The name callback is recreated when changed reports a change for nameState,
                        // as well as when the slot is empty.
                        boolean nameChanged = composer.changed(nameState);
                        Object onNameChange = composer.rememberedValue();
                        if (nameChanged || onNameChange == empty) {
                            onNameChange = new StateValueSetter(nameState, (byte) 7);
                            composer.updateRememberedValue(onNameChange);
                        }
                        // The decoration lambda built around nameState is remembered under its own
                        // fixed key, so it is not rebuilt on each pass.
                        TextFields.basicTextField(name, (ValueTransformer) onNameChange, fieldModifier, false, fieldStyle, null, null, true, 0, 0, null, null,
                                cursorBrush, ComposableLambdas.rememberComposableLambda(-1888201201, new ValueLambda(nameState, (byte) 5), composer), composer,
                                100663296);
                        // A fixed 10-wide spacer separates the field from the save button.
                        StringResources.Spacer(composer, SizeModifiers.width(base, 10.0F));
                        String saveLabel = StringResources.stringResource(R.string.btn_save_profile, composer);
                        // Saving is enabled only when StringUtils.isBlank returns false for the current name.
                        boolean canSave = !StringUtils.isBlank((String) nameState.getValue());
                        // The non-short-circuit | runs all three change checks on every pass. With
                        // ||, a true first result would skip the later checks, and the checks made
                        // would differ from pass to pass.
                        boolean saveChanged = composer.changedInstance(context) | composer.changed(nameState) | composer.changedInstance(host);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            // profiles is not among the change checks. It is always the instance
                            // remembered above, so the save action updates the list this row
                            // reads.
                            onSave = new ContextActionLambda(context, host, nameState, profiles, (byte) 3);
                            composer.updateRememberedValue(onSave);
                        }
                        // canSave goes in the fifth argument, where the load and delete buttons
                        // pass false.
                        StringResources.PanelButton(saveLabel, (ValueSupplier) onSave, null, false, canSave, true, composer, 196608, 12);
                        composer.endReplaceableGroup(true);
                        // Wraps the whole profile loop. It is closed by endReplaceableGroup(false)
                        // after the loop, whatever the number of profiles.
                        composer.startReplaceableGroup(64852642);
                        // The cast to List<String> is unchecked. A non-String element fails only
                        // when the loop reaches it.
                        for (String profileName : (List<String>) profiles.getValue()) {
                            Modifier itemModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 1);
                            MeasurePolicy itemPolicy = MeasurePolicyFactory.rowPolicy(arrangement, alignment, composer, 48);
                            int itemKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap itemLocals = composer.currentCompositionLocalMap();
                            Modifier itemMaterialized = ComposeHelper.materialize(composer, itemModifier);
                            // Each profile gets its own row node, closed by
                            // endReplaceableGroup(true) after its delete button.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNodeWith(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeSetters.setValue(setMeasurePolicy, composer, itemPolicy);
                            ComposeSetters.setValue(setLocals, composer, itemLocals);
                            ComposeSetters.setValue(setKeyHash, composer, itemKeyHash);
                            ComposeSetters.syncCompositeKey(composer);
                            ComposeSetters.setValue(setModifier, composer, itemMaterialized);
                            AnnotatedStringRef nameStyle = StringResources.textStyle(600, 12, FontSpec.sp(14), 0L);
                            TextComposables.Text(profileName, new LayoutWeight(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0,
                                    131068);
                            String loadLabel = StringResources.stringResource(R.string.btn_load, composer);
                            // Including profileName in the checks gives each row a callback bound
                            // to its own name. Without it, a row could keep the previous name's
                            // callback.
                            boolean loadChanged = composer.changedInstance(context) | composer.changed(profileName) | composer.changed(onLoad);
                            Object onLoadClick = composer.rememberedValue();
                            if (loadChanged || onLoadClick == empty) {
                                // The load action is ProfileActionsLambda with byte 9, holding
                                // onLoad. Delete below uses the same class with byte 10, holding
                                // profiles.
                                onLoadClick = new ProfileActionsLambda(context, profileName, onLoad, (byte) 9);
                                composer.updateRememberedValue(onLoadClick);
                            }
                            StringResources.PanelButton(loadLabel, (ValueSupplier) onLoadClick, null, false, false, true, composer, 199680, 20);
                            StringResources.Spacer(composer, SizeModifiers.width(base, 8.0F));
                            // Delete depends only on context and profileName. profiles is not
                            // checked, because it is the single remembered instance.
                            boolean deleteChanged = composer.changedInstance(context) | composer.changed(profileName);
                            Object onDelete = composer.rememberedValue();
                            if (deleteChanged || onDelete == empty) {
                                onDelete = new ProfileActionsLambda(context, profileName, profiles, (byte) 10);
                                composer.updateRememberedValue(onDelete);
                            }
                            StringResources.PanelButton("\u2715", (ValueSupplier) onDelete, null, false, false, true, composer, 199686, 20);
                            composer.endReplaceableGroup(true);
                        }
                        composer.endReplaceableGroup(false);
                        // The empty-list message is chosen after the loop group is closed, so an
                        // empty list opens the loop group with no rows and then shows
                        // profile_none.
                        if (((List) profiles.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(2011067838);
                            String noneLabel = StringResources.stringResource(R.string.profile_none, composer);
                            AnnotatedStringRef noneStyle = StringResources.textStyle(500, 8, FontSpec.sp(12), ColorPalette.TEXT_MUTED);
                            TextComposables.Text(noneLabel, PaddingModifiers.paddingSides(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, 0L, 0L, 0L, 0, false, 0, 0,
                                    noneStyle, composer, 48, 0, 131068);
                        } else {
                            // With a non-empty list, an empty group under a different key stands
                            // in for the message.
                            composer.startReplaceableGroup(1992283698);
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    String version = (String) first;
                    List packState = (List) second;
                    Context context = (Context) third;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changed;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The first row always shows the literal "Portal". The second shows the
                        // captured version.
                        SettingsComposables.InfoRow(StringResources.stringResource(R.string.about_game, composer), "Portal", null,
                                composer, 48, 4);
                        SettingsComposables.InfoRow(StringResources.stringResource(R.string.about_app, composer), version, null,
                                composer, 48, 4);
                        // get(0) is read without a size check, so packState must hold at least one
                        // element. get(1) is guarded and falls back to the empty string when the
                        // size is 1. The dash is shown whenever CoreUtils.areEqual rejects get(0) against
                        // "ready".
                        SettingsComposables.InfoRow(StringResources.stringResource(R.string.about_pack, composer),
                                CoreUtils.areEqual(packState.get(0), "ready")
                                        ? (String) (1 < packState.size() ? packState.get(1) : "")
                                        : dash,
                                null, composer, 0, 4);
                        // Built as manufacturer, space, model, " · Android ", release. For
                        // example, manufacturer A, model B and release R give "A B · Android R".
                        SettingsComposables.InfoRow(StringResources.stringResource(R.string.about_device, composer),
                                Build.MANUFACTURER + " " + Build.MODEL + " \u00b7 Android " + Build.VERSION.RELEASE,
                                null, composer, 0, 4);
                        // Every startReplaceableGroup in this class is closed by one endReplaceableGroup(false). Where an if has
                        // two branches, each branch opens its own startReplaceableGroup with a distinct key, so the
                        // count stays balanced whichever branch runs.
                        composer.startReplaceableGroup(1170592065);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // Reads the value stored under "now" in the files directory, with ""
                            // as the default, and splits it on tabs. It runs only while the slot
                            // is empty, so later file changes are not picked up on later passes.
                            remembered = StringUtils.split(Rp.INSTANCE.readString(context.getFilesDir().getAbsolutePath(), "now", ""),
                                    new char[]{'\t'});
                            composer.updateRememberedValue(remembered);
                        }
                        List statusFields = (List) remembered;
                        // DriverInfo needs at least nine tab-separated fields. With fewer,
                        // only the empty group is opened and nothing is shown.
                        if (statusFields.size() >= 9) {
                            composer.startReplaceableGroup(-1347708267);
                            SettingsComposables.DriverInfo(statusFields, composer, 0);
                        } else {
                            composer.startReplaceableGroup(1147407134);
                        }
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // keymap supplies bindings, onRequestListen is called by the change and reset
                    // actions, and listeningActionId holds the id being rebound, or null.
                    SettingsState keymap = (SettingsState) first;
                    ValueTransformer onRequestListen = (ValueTransformer) second;
                    MutableValueState listeningActionId = (MutableValueState) third;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changed;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        String subtitle = StringResources.stringResource(R.string.keymap_sub, composer);
                        AnnotatedStringRef subtitleStyle = StringResources.textStyle(500, 8, FontSpec.sp(12), ColorPalette.TEXT_SECONDARY);
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        TextComposables.Text(subtitle, PaddingModifiers.padding(base, 0.0F, 8.0F, 1), 0L, 0L, 0L, 0L, 0, false, 0, 0, subtitleStyle,
                                composer, 48, 0, 131068);
                        // Wraps the loop over the fixed keymap entries. It is closed after the
                        // loop by endReplaceableGroup(false).
                        composer.startReplaceableGroup(1203022751);
                        // Each ValuePair holds the shown action name first and its numeric id
                        // second.
                        for (ValuePair entry : (List<ValuePair>) KeymapEntries.entries) {
                            String actionName = (String) entry.first;
                            int actionId = ((Number) entry.second).intValue();
                            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 1);
                            VerticalAlignment alignment = ComposeNode.CenterVertically;
                            MeasurePolicy rowPolicy = MeasurePolicyFactory.rowPolicy(ModifierFactory.START_ARRANGEMENT, alignment, composer, 48);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposeHelper.materialize(composer, rowModifier);
                            // One row node per entry, closed by endReplaceableGroup(true) after
                            // the change button.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNodeWith(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeSetters.setValue(ComposeNode.SetLayout, composer, rowPolicy);
                            ComposeSetters.setValue(ComposeNode.SetLocals, composer, locals);
                            ComposeSetters.setValue(ComposeNode.SetCompositeKeyHash, composer, keyHash);
                            ComposeSetters.syncCompositeKey(composer);
                            ComposeSetters.setValue(ComposeNode.SetModifier, composer, materialized);
                            AnnotatedStringRef nameStyle = StringResources.textStyle(700, 12, FontSpec.sp(15), 0L);
                            // Names get a fixed width of 56, so the key text column lines up
                            // across rows.
                            TextComposables.Text(actionName, SizeModifiers.width(base, 56.0F), 0L, 0L, 0L, 0L, 0, false, 0, 0, nameStyle, composer,
                                    48, 0, 131068);
                            Integer listening = (Integer) listeningActionId.getValue();
                            String keysText;
                            // Builds the key text when no action is listening, or when a different
                            // one is. The empty group keeps a group at this point in both
                            // branches.
                            if (listening == null || listening.intValue() != actionId) {
                                composer.startReplaceableGroup(-1011482529);
                                composer.endReplaceableGroup(false);
                                // Keys of bindings are bound keys and values are action ids. Only
                                // values are compared with actionId.
                                Map bindings = keymap.bindings;
                                // Keys currently bound to this action.
                                LinkedHashMap boundKeys = new LinkedHashMap<>();
                                // Copies the entries whose value equals actionId. LinkedHashMap
                                // keeps them in the order that bindings.entrySet returns.
                                for (Map.Entry binding : (Set<Map.Entry>) bindings.entrySet()) {
                                    if (((Number) binding.getValue()).intValue() == actionId) {
                                        boundKeys.put(binding.getKey(), binding.getValue());
                                    }
                                }
                                Collection keys = (Collection) boundKeys.keySet();
                                ArrayList keyList = new ArrayList<>(keys);
                                // actionId is put first unless it is itself a key in bindings.
                                // Example: actionId 5 with bindings {7→5, 9→5} gives [5, 7, 9].
                                // With {5→3, 7→5} it gives [7].
                                if (!bindings.keySet().contains(actionId)) {
                                    keyList.add(0, Integer.valueOf(actionId));
                                }
                                // The dash appears only when actionId is a key and no value equals
                                // it. Otherwise the items are joined with ", ", each one formatted
                                // by FormatLambda with byte 14.
                                keysText = keyList.isEmpty() ? "\u2014"
                                        : CollectionUtils.joinToString(keyList, ", ", null, null, new FormatLambda((byte) 14), 30);
                            } else {
                                // While this action is listening, the row shows the keymap_press
                                // prompt in place of the key list.
                                composer.startReplaceableGroup(-1011484115);
                                keysText = StringResources.stringResource(R.string.keymap_press, composer);
                                composer.endReplaceableGroup(false);
                            }
                            long keysFontSize = FontSpec.sp(13);
                            // Read again for the colour. Accent marks the listening row, and every
                            // other row uses the secondary text colour.
                            Integer listeningNow = (Integer) listeningActionId.getValue();
                            AnnotatedStringRef keysStyle = StringResources.textStyle(600, 8, keysFontSize,
                                    listeningNow == null || listeningNow.intValue() != actionId
                                            ? ColorPalette.TEXT_SECONDARY
                                            : ColorPalette.ACCENT);
                            TextComposables.Text(keysText, new LayoutWeight(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, keysStyle, composer, 0, 0,
                                    131068);
                            String changeLabel = StringResources.stringResource(R.string.btn_change, composer);
                            // The change action is rebuilt when actionId, onRequestListen or the
                            // keymap instance changes. listeningActionId is not checked, because
                            // it is the captured state.
                            boolean changeChanged = composer.changedInt(actionId) | composer.changed(onRequestListen)
                                    | composer.changedInstance(keymap);
                            Object onChange = composer.rememberedValue();
                            if (changeChanged || onChange == empty) {
                                onChange = new ChangeBindingLambda(actionId, listeningActionId, onRequestListen, keymap);
                                composer.updateRememberedValue(onChange);
                            }
                            StringResources.PanelButton(changeLabel, (ValueSupplier) onChange, null, false, false, true, composer, 199680, 20);
                            composer.endReplaceableGroup(true);
                        }
                        composer.endReplaceableGroup(false);
                        // The reset button appears only while bindings has at least one entry.
                        // Otherwise an empty group with another key takes its place.
                        if (!keymap.bindings.isEmpty()) {
                            composer.startReplaceableGroup(-1359832363);
                            String resetLabel = StringResources.stringResource(R.string.keymap_reset, composer);
                            boolean resetChanged = composer.changed(onRequestListen) | composer.changedInstance(keymap);
                            Object onReset = composer.rememberedValue();
                            if (resetChanged || onReset == empty) {
                                // Reset is ProfileActionsLambda with byte 11, holding
                                // onRequestListen, keymap and listeningActionId.
                                onReset = new ProfileActionsLambda(onRequestListen, keymap, listeningActionId, (byte) 11);
                                composer.updateRememberedValue(onReset);
                            }
                            StringResources.PanelButton(resetLabel, (ValueSupplier) onReset, PaddingModifiers.padding(base, 0.0F, 8.0F, 1), false, false, true,
                                    composer, 200064, 16);
                        } else {
                            composer.startReplaceableGroup(-1381388492);
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default body handles any variant outside 0 to 10.
                    KeyedContentOwner owner = (KeyedContentOwner) first;
                    SaveableStateHolder stateHolder = (SaveableStateHolder) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changed;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // key is read once, so both effects and the state provider use the same
                        // value during this pass.
                        ContentKey key = owner.key;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object firstEffect = composer.rememberedValue();
                        // Both callbacks are recreated when owner changes. Both are registered
                        // under the same key, owner.key, and differ only in the byte given to
                        // ActionCallback.
                        if (ownerChanged || firstEffect == empty) {
                            firstEffect = new ActionCallback(owner, null, (byte) 0);
                            composer.updateRememberedValue(firstEffect);
                        }
                        // Each effect is registered with launchedEffect under key. The first is
                        // registered before the second slot is read.
                        PaddingModifiers.launchedEffect((Function2) firstEffect, composer, key);
                        boolean ownerChangedAgain = composer.changedInstance(owner);
                        Object secondEffect = composer.rememberedValue();
                        if (ownerChangedAgain || secondEffect == empty) {
                            secondEffect = new ActionCallback(owner, null, (byte) 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        PaddingModifiers.launchedEffect((Function2) secondEffect, composer, key);
                        // The state holder receives the same key as both callbacks, after both are
                        // registered.
                        stateHolder.SaveableStateProvider(key, content, composer, 0);
                    } else {
                        // Skipping registers no effects and provides no saveable state on this
                        // pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
