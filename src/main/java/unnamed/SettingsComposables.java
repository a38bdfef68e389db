/*
 * Builds a settings overlay out of composable functions, and also holds shared constants and
 * general helpers for lists, colour math, text offsets, coroutine resumption, saved state and
 * futures. SettingsPanel draws a dimmed scrim, a sidebar of SettingsSection entries and a
 * scrollable content column, and the selected entry's ordinal picks OverlaySection,
 * PictureSection, ControlsSection, GamepadSection or AboutSection. Each section pairs
 * SectionHeader with SettingsCard around remembered lambdas, and rows such as SwitchRow,
 * ProgressPercentRow, ChoiceChipRow and InfoRow draw single settings. The composables open a
 * restart group, fold each parameter's change flags into a dirty mask, run their body only when
 * shouldExecute allows it, and store their arguments in a restart block. Remembered values are
 * read slot by slot, so the order of rememberedValue and changed calls inside a body must stay the
 * same from one composition to the next.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.runtime.CompositionLocalMap;

import apk.apkvision.portal.R;

import com.apkvision.ports.vision.Rp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;

public abstract class SettingsComposables {
    /**
     * Shared boxed -1 and +1 values in both DpValue and FractionValue form, built once at class
     * load so callers can reuse one instance instead of allocating.
     */
    public static final DpValue minusOneDp;
    public static final DpValue plusOneDp;
    public static final FractionValue minusOneFraction;
    public static final FractionValue plusOneFraction;
    /**
     * Infinite values at each size from one to four components; every component of a given
     * instance has the same sign of infinity.
     */
    public static final DpSingle positiveInfinityDp;
    public static final DpPair positiveInfinityDpPair;
    public static final DpTriple positiveInfinityDpTriple;
    public static final DpQuad positiveInfinityDpQuad;
    public static final DpSingle negativeInfinityDp;
    public static final DpPair negativeInfinityDpPair;
    public static final DpTriple negativeInfinityDpTriple;
    public static final DpQuad negativeInfinityDpQuad;

    static {
        minusOneDp = new DpValue(-1.0f);
        plusOneDp = new DpValue(1.0f);
        minusOneFraction = new FractionValue(-1.0f);
        plusOneFraction = new FractionValue(1.0f);

        // Any finite float compares below the positive instances and above the negative ones, so
        // these can serve as unbounded limits in min and max comparisons.
        positiveInfinityDp = new DpSingle(Float.POSITIVE_INFINITY);
        positiveInfinityDpPair = new DpPair(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        positiveInfinityDpTriple = new DpTriple(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        positiveInfinityDpQuad = new DpQuad(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

        negativeInfinityDp = new DpSingle(Float.NEGATIVE_INFINITY);
        negativeInfinityDpPair = new DpPair(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        negativeInfinityDpTriple = new DpTriple(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        negativeInfinityDpQuad = new DpQuad(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    }

    /**
     * Row-major 3x3 float matrices: each inner array is one row, and a 3-vector is multiplied by
     * dotting it with each row in turn.
     */
    public static final float[][] xyzToConeMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] coneToXyzMatrix = {{1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Read by argbFromLstar to scale the normalized X, Y and Z values; the middle entry is 100, so
     * a normalized Y of 1 becomes 100.
     */
    public static final float[] whitePointD65 = {95.047F, 100.0F, 108.883F};
    /**
     * The rows sum to 0.95047, 1.0 and 1.08883, which are whitePointD65 divided by 100, so a
     * linear RGB white of (1, 1, 1) maps to that white point on a 0..1 scale; the middle row gives
     * luminance.
     */
    public static final float[][] linearRgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final ComposableLambda defaultContentLambda;
    public static final ComposableLambda alternateContentLambda;
    /**
     * The named symbols are created once at class load and shared by every reader of these fields;
     * the string passed with each gives it a readable name.
     */
    public static final NamedSymbol undefinedSymbol;
    public static final NamedSymbol reusableClaimedSymbol;
    public static final EmptyState emptyInactiveState;
    public static final NamedSymbol completingAlreadySymbol;
    public static final NamedSymbol completingWaitingChildrenSymbol;
    public static final NamedSymbol completingRetrySymbol;
    public static final NamedSymbol tooLateToCancelSymbol;
    public static final NamedSymbol sealedSymbol;
    public static final BooleanMarker falseMarker;
    public static final BooleanMarker trueMarker;
    public static final SelectorTask selectorTask;
    public static final SelectorAction selectorAction;
    public static final SelectorCallback selectorCallback;
    /**
     * Keys used to look up MutableCreationExtras entries in createSavedStateHandle and to write
     * them in savedStateHandlesVm; both methods work only because they use these exact instances.
     */
    public static final CreationKey savedStateRegistryOwnerKey;
    public static final CreationKey viewModelStoreOwnerKey;
    public static final CreationKey defaultArgsKey;
    /**
     * Not final. SettingsPanel reads it only when it first remembers its selection state at a
     * given position, so assigning a new value later affects only panels composed afterwards. It
     * starts as DEFAULT_SECTION.
     */
    public static SettingsSection selectedSection;
    public static final NamedSymbol noneSymbol;
    public static final NamedSymbol pendingSymbol;
    /**
     * Plain Object sentinels; each is a separate allocation, so no two of them, and no ordinary
     * value, can be the same reference.
     */
    public static final Object sentinelFirst;
    public static final Object sentinelSecond;
    public static final Object sentinelThird;
    public static final Object sentinelFourth;
    public static final Object sentinelFifth;
    /**
     * An empty text range at offset 0.
     */
    public static final TextRange zeroTextRange;

    static {
        // Each BiCallback is built with a byte tag and wrapped in a ComposableLambda under a fixed
        // int key; both wrappers get false as their second argument.
        BiCallback contentBody = new BiCallback((byte) 10);
        defaultContentLambda = new ComposableLambda(-1131826196, false, contentBody);
        BiCallback alternateBody = new BiCallback((byte) 14);
        alternateContentLambda = new ComposableLambda(-1759434350, false, alternateBody);
        undefinedSymbol = new NamedSymbol("UNDEFINED", (byte) 1);
        reusableClaimedSymbol = new NamedSymbol("REUSABLE_CLAIMED", (byte) 1);
        emptyInactiveState = new EmptyState(false);
        completingAlreadySymbol = new NamedSymbol("COMPLETING_ALREADY", (byte) 1);
        completingWaitingChildrenSymbol = new NamedSymbol("COMPLETING_WAITING_CHILDREN", (byte) 1);
        completingRetrySymbol = new NamedSymbol("COMPLETING_RETRY", (byte) 1);
        tooLateToCancelSymbol = new NamedSymbol("TOO_LATE_TO_CANCEL", (byte) 1);
        sealedSymbol = new NamedSymbol("SEALED", (byte) 1);
        falseMarker = new BooleanMarker(false);
        trueMarker = new BooleanMarker(true);
        selectorTask = new SelectorTask((byte) 2);
        selectorAction = new SelectorAction((byte) 12);
        selectorCallback = new SelectorCallback((byte) 2);
        savedStateRegistryOwnerKey = new CreationKey((byte) 21);
        viewModelStoreOwnerKey = new CreationKey((byte) 22);
        defaultArgsKey = new CreationKey((byte) 23);
        // Copies the initial section into the mutable static; see the field for how SettingsPanel
        // uses it.
        selectedSection = SettingsSection.DEFAULT_SECTION;
        noneSymbol = new NamedSymbol("NONE", (byte) 1);
        pendingSymbol = new NamedSymbol("PENDING", (byte) 1);
        // Five separate allocations, so an identity check against any one of them matches that
        // sentinel alone.
        sentinelFirst = new Object();
        sentinelSecond = new Object();
        sentinelThird = new Object();
        sentinelFourth = new Object();
        sentinelFifth = new Object();
        // Shared zero-length range, start and end both 0.
        zeroTextRange = new TextRange(0, 0);
    }

    /**
     * Freezes a ListBuilder and returns it, or ListBuilder.EMPTY when it holds no elements.
     * checkIsMutable runs before isReadOnly is set, so it judges the builder as passed in, and the
     * flag is set even when EMPTY is returned. DriverInfo always adds at least one line before
     * calling this, so there it gets its own builder back.
     */
    public static ListBuilder buildList(ListBuilder builder) {
        builder.checkIsMutable();
        builder.isReadOnly = true;
        if (builder.length > 0) {
            return builder;
        }
        return ListBuilder.EMPTY;
    }

    /**
     * Draws one full-width clickable row with a title, an optional note under it and a toggle
     * switch at the end; a tap anywhere on the row goes to a remembered ValueHolder built from
     * onToggle and enabled. Change flags take three bits per parameter from bit 1 up: nameRes bits
     * 1-3, noteRes 4-6, enabled 7-9, onToggle 10-12. In each slot 4, 32, 256 or 2048 means changed
     * and 2, 16, 128 or 1024 means unchanged.
     */
    public static final void SwitchRow(
            int nameRes,
            Integer noteRes,
            boolean enabled,
            ValueTransformer onToggle,
            Composer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(705606506);
        // nameRes's flags are ORed in without looking at what $changed already holds for it, while
        // noteRes asks the composer only when the caller left bits 4-5 (0x30) clear.
        int $dirty = $changed | ($composer.changedInt(nameRes) ? 4 : 2);
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | ($composer.changed(noteRes) ? 32 : 16) : $dirty)
                | ($composer.changedBoolean(enabled) ? 256 : 128)
                | ($composer.changedInstance(onToggle) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low flag of each parameter; 1170 (0x492) is 2|16|128|1024,
        // every parameter unchanged. Example: if only enabled changed, bits 7-9 hold 256, the
        // masked value is 2|16|1024 = 1042, not 1170, and the body runs.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The click handler is rebuilt only when enabled or onToggle changed: (dirty & 0x380)
            // == 256 tests enabled's changed flag and (dirty & 0x1c00) == 2048 tests onToggle's.
            // Keeping the old handler after a change would call an old onToggle or use an old
            // enabled value.
            int invalid = (($dirty2 & 0x380) == 256 ? 1 : 0) | (($dirty2 & 0x1c00) == 2048 ? 1 : 0);
            Object clickHandler = $composer.rememberedValue();
            // ComposerDefaults.Empty marks a slot that was never written, so the first composition
            // always builds the handler.
            if (invalid != 0 || clickHandler == ComposerDefaults.Empty) {
                clickHandler = new ValueHolder(onToggle, enabled, (byte) 0);
                $composer.updateRememberedValue(clickHandler);
            }
            // The clickable comes before the padding in the chain, so the padded area is part of
            // the tap target.
            Modifier rowModifier = PaddingModifiers.padding(
                    ModifierFactory.clickable(fullWidth, false, null, (ValueSupplier) clickHandler, 15), 0.0F, 10.0F, 1);
            // The row places children from the start and centres them vertically.
            MeasurePolicy rowPolicy = MeasurePolicyFactory.rowPolicy(ModifierFactory.START_ARRANGEMENT, ComposeNode.CenterVertically,
                    $composer, 48);
            // The key hash, the composition locals and the materialized modifier are read before
            // startReusableNode and then written into the node through the Set* callbacks in this
            // order: layout, locals, key hash, modifier. The nested nodes below repeat the same
            // steps.
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize($composer, rowModifier);
            ComposeGuard.Instance.getClass();
            $composer.startReusableNode();
            NodeFactory nodeFactory = NodeFactoryHolder.FACTORY;
            // While inserting, a new layout node is created from the shared factory; on
            // recomposition the node already at this position is reused.
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            BiCallback setLayout = ComposeNode.SetLayout;
            ComposeSetters.setValue(setLayout, $composer, rowPolicy);
            BiCallback setLocals = ComposeNode.SetLocals;
            ComposeSetters.setValue(setLocals, $composer, localMap);
            BiCallback setKeyHash = ComposeNode.SetCompositeKeyHash;
            ComposeSetters.setValue(setKeyHash, $composer, compositeKeyHash);
            // syncCompositeKey follows the key-hash write for the outer node; the nested nodes do
            // the same pair through NodeUpdates.setCompositeKeyHash.
            ComposeSetters.syncCompositeKey($composer);
            BiCallback setModifier = ComposeNode.SetModifier;
            ComposeSetters.setValue(setModifier, $composer, materialized);
            // Weight 1 lets the text column take the width the switch leaves, so the switch sits
            // at the row's end.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy columnPolicy = LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
                    ComposeNode.Start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeHelper.materialize($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, columnPolicy);
            ComposeSetters.setValue(setLocals, $composer, columnLocals);
            NodeUpdates.setCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, columnMaterialized);
            // Title in weight 600 at 15sp.
            TextComposables.Text(StringResources.stringResource(nameRes, $composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    StringResources.textStyle(600, 12, FontSpec.sp(15), 0L), $composer, 0, 0, 131070);
            // Each branch opens a replaceable group with its own key, so adding or removing the
            // note swaps this group instead of shifting the slots that follow.
            if (noteRes != null) {
                $composer.startReplaceableGroup(1486127243);
                TextComposables.Text(StringResources.stringResource(noteRes, $composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        StringResources.textStyle(500, 8, FontSpec.sp(12), ColorPalette.TEXT_SECONDARY), $composer,
                        0, 0, 131070);
            } else {
                $composer.startReplaceableGroup(-1181906414);
            }
            // Closes the note group, then the text column; the endReplaceableGroup(true) after the
            // switch closes the row.
            $composer.endReplaceableGroup(false);
            $composer.endReplaceableGroup(true);
            // $dirty2 >> 6 & 0x7e moves enabled's bits 7-9 to 1-3 and onToggle's bits 10-12 to
            // 4-6, the slots of the switch's first two parameters. Example: enabled changed (256)
            // and onToggle unchanged (1024) become 4 | 16 = 20.
            ModifierUtils.toggleSwitch(enabled, onToggle, null, false, ControlColors.switchColors($composer), $composer,
                    $dirty2 >> 6 & 0x7e);
            $composer.endReplaceableGroup(true);
        } else {
            // Nothing changed and no run was forced, so the output already recorded for this group
            // is kept.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be run again on its own; the block gets the
        // caller's $changed, not $dirty2.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScopeUpdateBlock(nameRes, noteRes, enabled, onToggle, $changed);
        }
    }

    /**
     * Draws a titled row with a percentage label, and a slider under it that reports moves through
     * onChange. When noteText is defaulted or null, the label is a percent sign followed by the
     * whole percent of liveVal within range.
     */
    public static final void ProgressPercentRow(
            int nameRes,
            float liveVal,
            ProgressRange range,
            String noteText,
            ValueTransformer onChange,
            Composer $composer,
            int $changed,
            int $default
    ) {
        $composer.startRestartGroup(962980278);
        int $dirty = $changed | ($composer.changedInt(nameRes) ? 4 : 2) | ($composer.changedFloat(liveVal) ? 32 : 16)
                | ($composer.changed(range) ? 256 : 128);
        // Bit 3 of $default marks noteText as defaulted; its flags are then set to 0xc00 without
        // asking the composer.
        int noteDefault = $default & 8;
        int $dirty2;
        String noteText2;
        if (noteDefault != 0) {
            $dirty2 = $dirty | 0xc00;
            noteText2 = noteText;
        } else {
            noteText2 = noteText;
            $dirty2 = $dirty | ($composer.changed(noteText) ? 2048 : 1024);
        }
        int $dirty3 = $dirty2 | ($composer.changedInstance(onChange) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low flag of the five parameters; 9362 (0x2492) is the
        // all-unchanged pattern 2|16|128|1024|8192.
        if ($composer.shouldExecute($dirty3 & 1, ($dirty3 & 0x2493) != 9362)) {
            if (noteDefault != 0) {
                // noteText's default of null is applied only inside the executed body.
                noteText2 = null;
            }
            float start = range.start;
            // Truncates toward zero. Example: range 0.5..2.0 and liveVal 1.25 give 0.75 / 1.5 *
            // 100 = 50, shown as %50. A zero-width range divides by zero; the float-to-int cast
            // turns NaN into 0 and an infinity into Integer.MAX_VALUE or MIN_VALUE. A value
            // outside the range gives a percent below 0 or above 100.
            int pct = (int) ((liveVal - start) / (range.endInclusive - start) * 100.0F);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Full-width padded column holding the title row and then the slider.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 1);
            ColumnMeasurePolicy columnPolicy = LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
                    ComposeNode.Start, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize($composer, columnModifier);
            ComposeGuard.Instance.getClass();
            $composer.startReusableNode();
            NodeFactory nodeFactory = NodeFactoryHolder.FACTORY;
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            BiCallback setLayout = ComposeNode.SetLayout;
            ComposeSetters.setValue(setLayout, $composer, columnPolicy);
            BiCallback setLocals = ComposeNode.SetLocals;
            ComposeSetters.setValue(setLocals, $composer, localMap);
            BiCallback setKeyHash = ComposeNode.SetCompositeKeyHash;
            ComposeSetters.setValue(setKeyHash, $composer, compositeKeyHash);
            ComposeSetters.syncCompositeKey($composer);
            BiCallback setModifier = ComposeNode.SetModifier;
            ComposeSetters.setValue(setModifier, $composer, materialized);
            MeasurePolicy rowPolicy = MeasurePolicyFactory.rowPolicy(ModifierFactory.START_ARRANGEMENT, ComposeNode.Top,
                    $composer, 0);
            int rowKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeHelper.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, rowPolicy);
            ComposeSetters.setValue(setLocals, $composer, rowLocals);
            NodeUpdates.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, rowMaterialized);
            String title = StringResources.stringResource(nameRes, $composer);
            AnnotatedStringRef style = StringResources.textStyle(600, 12, FontSpec.sp(15), 0L);
            // Weight 1 on the title pushes the percent label to the row's end. The mask 131068
            // differs from 131070 in bit 1, and this file uses it exactly where Text gets a
            // modifier as its second argument.
            TextComposables.Text(title, new LayoutWeight(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, style, $composer, 0, 0,
                    131068);
            // noteText2, when present, replaces the computed percent.
            TextComposables.Text(noteText2 == null ? "%" + pct : noteText2, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    StringResources.textStyle(700, 8, FontSpec.sp(13), ColorPalette.TEXT_HINT), $composer, 0, 0,
                    131070);
            // Closes the title row, so the slider goes under it in the column.
            $composer.endReplaceableGroup(true);
            // $dirty3 >> 3 & 0xe moves liveVal from bits 4-6 to 1-3, >> 9 & 0x70 moves onChange
            // from 13-15 to 4-6, and << 6 & 0xe000 moves range from 7-9 to 13-15. That matches the
            // slider's order: value first, callback second, range fifth.
            SliderComposables.slider(liveVal, onChange, null, false, range, ControlColors.sliderColors($composer), null,
                    $composer, $dirty3 >> 3 & 0xe | $dirty3 >> 9 & 0x70 | 0xe000 & $dirty3 << 6, 364);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes noteText2, which is null once the default has applied in this pass.
            endRestartGroup.updateBlock = new ScopeUpdateBlockB(nameRes, liveVal, range, noteText2, onChange, $changed,
                    $default);
        }
    }

    /**
     * Fills in defaults and forwards to Button with a transparent container. Only onClick's change
     * flags come from the composer; the constant 0x6db25b0 supplies fixed flags for the other
     * parameters.
     */
    public static final void TextButton(
            ValueSupplier onClick,
            Modifier modifier,
            boolean enabled,
            CornerShape shape,
            ButtonColors colors,
            ContentPadding contentPadding,
            ComposableLambda content,
            Composer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(-1061374109);
        int $dirty = $changed | ($composer.changedInstance(onClick) ? 4 : 2) | 0x6db25b0;
        CornerShape shape2;
        ContentPadding contentPadding2;
        Modifier modifier2;
        ButtonColors colors2;
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378)) {
            $composer.startDefaults();
            int $dirty2;
            // Bit 0 of $changed set and defaults still valid means the caller already resolved
            // them: the defaults group is skipped and the passed shape, colors, padding and
            // modifier are kept.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                shape2 = shape;
                colors2 = colors;
                contentPadding2 = contentPadding;
                $dirty2 = $dirty & ~0xfc00;
                modifier2 = modifier;
            } else {
                // Otherwise modifier, shape, colors, padding and enabled are all replaced by
                // defaults, including any values the caller passed.
                shape2 = ShapeDefaults.fromToken(7, $composer);
                ColorScheme scheme = (ColorScheme) $composer.consume(ColorSchemes.LOCAL_SCHEME);
                // Colors are cached on the ColorScheme instance, so they are built on first use
                // for each scheme and reused by later buttons.
                colors2 = scheme.cachedButtonColors;
                if (colors2 == null) {
                    // Transparent container and disabled container; content takes a scheme color,
                    // and disabled content takes another scheme color at 0.38 alpha.
                    colors2 = new ButtonColors(ColorValue.TRANSPARENT, ColorSchemes.fromToken(scheme, 26),
                            ColorValue.TRANSPARENT, ColorValue.withAlpha(0.38F, ColorSchemes.fromToken(scheme, 19)));
                    scheme.cachedButtonColors = colors2;
                }
                // Clears bits 10-15 (0xfc00), the flag slots of shape and colors, in both
                // branches.
                $dirty2 = $dirty & ~0xfc00;
                contentPadding2 = ButtonDefaults.CONTENT_PADDING;
                modifier2 = EmptyModifier.INSTANCE;
                enabled = true;
            }
            $composer.endDefaults();
            // & 0x7ffffffe clears bit 0, so Button is not forced to run, and also clears bit 31.
            Button(onClick, modifier2, enabled, shape2, colors2, null, contentPadding2, content, $composer,
                    $dirty2 & 0x7ffffffe);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            shape2 = shape;
            colors2 = colors;
            contentPadding2 = contentPadding;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ToggleButtonRowBlock(onClick, modifier2, enabled, shape2, colors2,
                    contentPadding2, content, $changed);
        }
    }

    /**
     * Appends a border of width 1, drawn with a solid brush of color in DEFAULT_SHAPE; cards, chip
     * rows and the panel use it.
     */
    public static Modifier border(long color, Modifier modifier) {
        Shape shape = ModifierUtils.DEFAULT_SHAPE;
        SolidBrush brush = new SolidBrush(color);
        return modifier.then(new BorderModifier(1.0F, brush, shape));
    }

    /** The profile name field's background: color filling the modifier's bounds. */
    public static Modifier fieldBackground(long color, Modifier modifier) {
        return ModifierUtils.background(modifier, color, ModifierUtils.DEFAULT_SHAPE);
    }

    /**
     * Returns a new ArrayList in both cases; non-empty input is added through an ArrayAsCollection
     * over the varargs array.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /**
     * Remembers one ContentHolder for content and attaches a disposable effect keyed on that
     * holder; the holder is rebuilt when content counts as changed. The two remembered slots are
     * read in a fixed order, holder first and then the effect lambda.
     */
    public static final ContentHolder rememberContentHolder(ComposableLambda content, Composer $composer, int $changed) {
        // Decides from content's bits 1-3 in $changed. Trace: 0 gives 0 ^ 6 = 6 > 4, so the
        // composer is asked; 2 gives 4 and 6 gives 0, neither above 4, so it is not asked. When
        // bits 1-2 equal 4, the caller reports a change and the holder is rebuilt without asking;
        // 8 gives 14, and the composer is asked.
        int invalid = ($changed & 0xe ^ 6) > 4 && $composer.changed(content) || ($changed & 6) == 4 ? 1 : 0;
        Object remembered = $composer.rememberedValue();
        SharedMarker empty = ComposerDefaults.Empty;
        if (invalid != 0 || remembered == empty) {
            remembered = new ContentHolder(content);
            $composer.updateRememberedValue(remembered);
        }
        ContentHolder holder = (ContentHolder) remembered;
        // changed(holder) is true whenever a new holder was just stored, so the effect lambda is
        // rebuilt around it.
        boolean holderChanged = $composer.changed(holder);
        Object effect = $composer.rememberedValue();
        if (holderChanged || effect == empty) {
            effect = new DisposeEffectLambda(holder, (byte) 11);
            $composer.updateRememberedValue(effect);
        }
        // Keyed on the holder, so a new holder ends the old effect and starts one for the new
        // holder.
        PaddingModifiers.disposableEffect(holder, (ValueTransformer) effect, $composer);
        return holder;
    }

    /**
     * Draws three header-and-card pairs: picture, frames per second and screen. Each card's
     * content is a remembered SectionCardContent lambda with its own key and byte tag, holding
     * onUpdate and state.
     */
    public static final void PictureSection(SettingsState state, ValueTransformer onUpdate, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(871142444);
        int $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        // onUpdate's flags come from the composer only when the caller left bits 4-5 clear.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onUpdate) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low flags of the two parameters; 18 (2|16) means both
        // unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            SectionHeader(R.string.sec_picture, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(659419977,
                    new SectionCardContent((byte) 5, onUpdate, state), $composer), $composer, 6);
            // An empty replaceable group comes before a separate group around the
            // frames-per-second pair; keeping both keys fixed keeps the slots of the screen pair
            // after them in place.
            $composer.startReplaceableGroup(2001068118);
            $composer.endReplaceableGroup(false);
            $composer.startReplaceableGroup(2012883830);
            SectionHeader(R.string.sec_fps, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(1668722715,
                    new SectionCardContent((byte) 6, onUpdate, state), $composer), $composer, 6);
            $composer.endReplaceableGroup(false);
            SectionHeader(R.string.sec_screen, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-1886003456,
                    new SectionCardContent((byte) 7, onUpdate, state), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SectionRestartBlock(state, onUpdate, $changed, (byte) 1);
        }
    }

    /**
     * Draws the pad, camera, look, layout and profiles pairs in that order. The layout card's
     * lambda holds state, onEditLayout, onProfileChange and profile; the profiles card holds the
     * Context read from the composition locals, profile and onProfileChange.
     */
    public static final void ControlsSection(SettingsState state, ControlProfile profile, ValueTransformer onUpdate,
            ValueTransformer onProfileChange, ValueSupplier onEditLayout, Composer $composer, int $changed) {
        $composer.startRestartGroup(1912061606);
        // State and profile flags always come from the composer; the three callbacks are checked
        // only when the caller left their bits clear.
        int $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed | ($composer.changedInstance(profile) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onUpdate) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onProfileChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onEditLayout) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low flags of the five parameters; 9362 is all five unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
            SectionHeader(R.string.sec_pad, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-1482572823,
                    new SectionCardContent((byte) 2, onUpdate, state), $composer), $composer, 6);
            // The camera pair sits in its own replaceable group, with a key of its own.
            $composer.startReplaceableGroup(-1922486740);
            SectionHeader(R.string.sec_camera, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-367745874,
                    new SectionCardContent((byte) 3, onUpdate, state), $composer), $composer, 6);
            $composer.endReplaceableGroup(false);
            SectionHeader(R.string.sec_look, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-1684399790,
                    new SectionCardContent((byte) 4, onUpdate, state), $composer), $composer, 6);
            SectionHeader(R.string.sec_layout, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-1210880847,
                    new LayoutCardContent(state, onEditLayout, onProfileChange, profile, (byte) 2), $composer), $composer, 6);
            SectionHeader(R.string.sec_profiles, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-737361904,
                    new SettingsPageLambda(context, profile, onProfileChange, (byte) 8), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ControlsSectionRestart(state, profile, onUpdate, onProfileChange,
                    onEditLayout, $changed);
        }
    }

    /**
     * Builds a DensityImpl from the display density and the configuration's font scale. When
     * FontScaleConverters has no converter for that scale, a LinearFontScaleConverter for the same
     * scale is used, so a converter is always passed.
     */
    public static final DensityImpl createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityImpl(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null
                        ? new LinearFontScaleConverter(fontScale) : converter);
    }

    /**
     * Builds an AnimationState for a Float that starts at 0, with both time fields at
     * Long.MIN_VALUE. Bit 1 of mask (value 2) replaces initialVelocity with 0: mask 2 with
     * velocity 5 gives 0, and mask 0 keeps 5.
     */
    public static AnimationState createAnimationState(float initialVelocity, int mask) {
        float velocity = (mask & 2) != 0 ? 0.0F : initialVelocity;
        return new AnimationState(ComposableLambdas.FLOAT_CONVERTER, Float.valueOf(0.0F), new DpSingle(velocity),
                Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Shows an info card built from the app's version name and a tab-split info list, and a files
     * card. Six remembered slots are read in a fixed order: info fields, version, storage state,
     * load index, installed flag and second flag. Each is created only while its slot is empty, so
     * each is computed once per composition position; the load effect lambda follows them.
     */
    public static final void AboutSection(int $changed, Composer $composer) {
        $composer.startRestartGroup(-854386457);
        // With no parameters, $changed alone drives the check: bit 0 forces a run, and any nonzero
        // value makes the second argument true.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object infoFields = $composer.rememberedValue();
            SharedMarker empty = ComposerDefaults.Empty;
            if (infoFields == empty) {
                // Rp.INSTANCE.queryInfo gets the absolute path of the app's files directory; the
                // string it returns is split on tab characters into the list read by the info
                // card.
                infoFields = StringUtils.split(Rp.INSTANCE.queryInfo(context.getFilesDir().getAbsolutePath()),
                        new char[]{'\t'});
                $composer.updateRememberedValue(infoFields);
            }
            List infoList = (List) infoFields;
            Object versionValue = $composer.rememberedValue();
            if (versionValue == empty) {
                Object versionName;
                try {
                    // getPackageInfo throws when the package can't be found; any Throwable is
                    // wrapped in ResultFailure instead of escaping the composable.
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                    versionName = new ResultFailure(e);
                }
                // A failure and a null versionName both end as the empty string, so the String
                // cast below always holds.
                versionValue = versionName instanceof ResultFailure ? null : versionName;
                if (versionValue == null) {
                    versionValue = "";
                }
                $composer.updateRememberedValue(versionValue);
            }
            String version = (String) versionValue;
            Object storageValue = $composer.rememberedValue();
            if (storageValue == empty) {
                // The storage state starts null and is given to both the load effect and the files
                // card.
                storageValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(storageValue);
            }
            MutableValueState storageState = (MutableValueState) storageValue;
            Object indexValue = $composer.rememberedValue();
            if (indexValue == empty) {
                // The load index starts at -1, so the effect key below starts false.
                indexValue = new IntState(-1);
                $composer.updateRememberedValue(indexValue);
            }
            IntState loadIndex = (IntState) indexValue;
            Object installedValue = $composer.rememberedValue();
            if (installedValue == empty) {
                installedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(installedValue);
            }
            MutableValueState installed = (MutableValueState) installedValue;
            Object secondFlagValue = $composer.rememberedValue();
            if (secondFlagValue == empty) {
                secondFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(secondFlagValue);
            }
            MutableValueState secondFlag = (MutableValueState) secondFlagValue;
            // The launched effect restarts whenever the index moves to or away from 0.
            Boolean effectKey = loadIndex.getIntValue() == 0;
            boolean contextChanged = $composer.changedInstance(context);
            Object loadEffect = $composer.rememberedValue();
            // The effect lambda is rebuilt when the Context instance changes; it holds the load
            // index, the context and the storage state.
            if (contextChanged || loadEffect == empty) {
                loadEffect = new StorageLoadEffect(loadIndex, context, storageState, null, (byte) 4);
                $composer.updateRememberedValue(loadEffect);
            }
            PaddingModifiers.launchedEffect((SuspendBlock) loadEffect, $composer, effectKey);
            SectionHeader(R.string.sec_info, $composer, 0);
            // The info card gets the version string, the split info list and the context.
            SettingsCard(ComposableLambdas.rememberComposableLambda(-622630780,
                    new SettingsPageLambda(version, infoList, context, (byte) 9), $composer), $composer, 6);
            SectionHeader(R.string.sec_files, $composer, 0);
            // The files card shares loadIndex and storageState with the load effect, and also gets
            // both flags and the context.
            SettingsCard(ComposableLambdas.rememberComposableLambda(-806939205,
                    new FilesCardContent(context, loadIndex, installed, secondFlag, storageState, (byte) 2), $composer),
                    $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AboutSectionRestart($changed);
        }
    }

    /**
     * Returns the Y value of L* 50 on a 0..100 scale: 0.5689655... is (50 + 16) / 116, its cube is
     * about 0.18419, and times 100 that is about 18.42. argbFromLstar uses the same (L* + 16) /
     * 116 step.
     */
    public static float midGrayLuminance() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Checks that a mapped offset lies in [0, transformedLength], both ends included. Example:
     * offset 5 with length 3 builds a message reading 5 -> 5 is not in range of transformed text
     * [0, 3] when called from filterWithValidation, and hands it to Preconditions.illegalState.
     */
    public static final void validateOriginalToTransformed(int transformedOffset, int transformedLength,
            int originalOffset) {
        if ((transformedOffset >= 0 && transformedOffset <= transformedLength ? 1 : 0) == 0) {
            Preconditions.illegalState("OffsetMapping.originalToTransformed returned invalid mapping: " + originalOffset
                    + " -> " + transformedOffset + " is not in range of transformed text [0, " + transformedLength + "]");
        }
    }

    /**
     * The same check for the reverse mapping: an offset equal to originalLength passes, while -1
     * or originalLength + 1 is reported.
     */
    public static final void validateTransformedToOriginal(int originalOffset, int originalLength,
            int transformedOffset) {
        if ((originalOffset >= 0 && originalOffset <= originalLength ? 1 : 0) == 0) {
            Preconditions.illegalState("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformedOffset
                    + " -> " + originalOffset + " is not in range of original text [0, " + originalLength + "]");
        }
    }

    /**
     * Boxes initialValue and 0.01 as Floats for a SliderState built with the shared float
     * converter that createAnimationState also uses.
     */
    public static SliderState sliderStateOf(float initialValue) {
        return new SliderState(Float.valueOf(initialValue), ComposableLambdas.FLOAT_CONVERTER, Float.valueOf(0.01F), 8);
    }

    /**
     * Draws a title above a bordered row of text chips, one per option. The chip at selectedIndex
     * gets the accent background and ON_ACCENT text, and tapping a chip calls onSelect through a
     * remembered ChoiceClickHandler holding that chip's index. Options are cast to String. A
     * selectedIndex outside 0..size-1 highlights no chip, and an empty list draws an empty
     * bordered row.
     */
    public static final void ChoiceChipRow(int titleRes, List options, int selectedIndex, ValueTransformer onSelect,
            Composer $composer, int $changed) {
        // The four node setters are read once up front and reused for every node, chips included.
        BiCallback setModifier = ComposeNode.SetModifier;
        BiCallback setKeyHash = ComposeNode.SetCompositeKeyHash;
        BiCallback setLocals = ComposeNode.SetLocals;
        BiCallback setLayout = ComposeNode.SetLayout;
        $composer.startRestartGroup(-1777780071);
        int $dirty = $changed | ($composer.changedInt(titleRes) ? 4 : 2);
        // Same slot layout as SwitchRow: titleRes bits 1-3, options 4-6, selectedIndex 7-9,
        // onSelect 10-12.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | ($composer.changedInstance(options) ? 32 : 16) : $dirty)
                | ($composer.changedInt(selectedIndex) ? 256 : 128)
                | ($composer.changedInstance(onSelect) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 1);
            ColumnMeasurePolicy columnPolicy = LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
                    ComposeNode.Start, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize($composer, columnModifier);
            ComposeGuard.Instance.getClass();
            $composer.startReusableNode();
            NodeFactory nodeFactory = NodeFactoryHolder.FACTORY;
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, columnPolicy);
            ComposeSetters.setValue(setLocals, $composer, localMap);
            NodeUpdates.setCompositeKeyHash(compositeKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, materialized);
            TextComposables.Text(StringResources.stringResource(titleRes, $composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    StringResources.textStyle(600, 12, FontSpec.sp(15), 0L), $composer, 0, 0, 131070);
            // An 8-high gap between the title and the chips.
            StringResources.Spacer($composer, SizeModifiers.height(base, 8.0F));
            Modifier chipsModifier = border(ColorPalette.BORDER, base);
            MeasurePolicy chipsPolicy = MeasurePolicyFactory.rowPolicy(ModifierFactory.START_ARRANGEMENT, ComposeNode.Top,
                    $composer, 0);
            int chipsKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap chipsLocals = $composer.currentCompositionLocalMap();
            Modifier chipsMaterialized = ComposeHelper.materialize($composer, chipsModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, chipsPolicy);
            ComposeSetters.setValue(setLocals, $composer, chipsLocals);
            NodeUpdates.setCompositeKeyHash(chipsKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, chipsMaterialized);
            // One replaceable group wraps the whole loop, so a different number of options changes
            // only what is inside this group.
            $composer.startReplaceableGroup(-912627823);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object option = iterator.next();
                int nextIndex = index + 1;
                // The index goes negative only if it wraps past Integer.MAX_VALUE;
                // throwIndexOverflow then throws ArithmeticException, so the throw null after it
                // is never reached.
                if (index < 0) {
                    throwIndexOverflow();
                    throw null;
                }
                String label = (String) option;
                int isSelected;
                if (index == selectedIndex) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                Modifier chipBackground = ModifierUtils.background(base,
                        isSelected != 0 ? ColorPalette.ACCENT : ColorValue.TRANSPARENT, ModifierUtils.DEFAULT_SHAPE);
                // The non-short-circuit | makes changedInt(index) run every time; skipping it
                // would leave this chip's slot unread and shift every later remembered value. The
                // handler is rebuilt when onSelect changed (bits 10-12 equal 2048) or the index
                // stored in this slot differs.
                boolean invalid = ($dirty2 & 0x1c00) == 2048 | $composer.changedInt(index);
                Object clickHandler = $composer.rememberedValue();
                if (invalid || clickHandler == ComposerDefaults.Empty) {
                    clickHandler = new ChoiceClickHandler((byte) 1, index, onSelect);
                    $composer.updateRememberedValue(clickHandler);
                }
                // The clickable sits between the background and the padding, so the tap target
                // covers the whole padded chip.
                Modifier chipModifier = PaddingModifiers.paddingBoth(
                        ModifierFactory.clickable(chipBackground, false, null, (ValueSupplier) clickHandler, 15), 18.0F, 9.0F);
                // Each chip is a box that aligns its label by the shared ContentAlignment.
                BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeNode.ContentAlignment, false);
                int chipKeyHash = Long.hashCode($composer.compositeKeyHash);
                CompositionLocalMap chipLocals = $composer.currentCompositionLocalMap();
                Modifier chipMaterialized = ComposeHelper.materialize($composer, chipModifier);
                ComposeGuard.Instance.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNodeWith(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeSetters.setValue(setLayout, $composer, boxPolicy);
                ComposeSetters.setValue(setLocals, $composer, chipLocals);
                NodeUpdates.setCompositeKeyHash(chipKeyHash, $composer, setKeyHash, $composer);
                ComposeSetters.setValue(setModifier, $composer, chipMaterialized);
                TextComposables.Text(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        StringResources.textStyle(700, 8, FontSpec.sp(13),
                                isSelected != 0 ? ColorPalette.ON_ACCENT : ColorPalette.TEXT_SECONDARY),
                        $composer, 0, 0, 131070);
                $composer.endReplaceableGroup(true);
                index = nextIndex;
            }
            // Closes the loop group, then the chips row, then the column.
            $composer.endReplaceableGroup(false);
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ChoiceChipRowRestart(titleRes, options, selectedIndex, onSelect, $changed);
        }
    }

    /**
     * Draws a button as a surface. It picks container and content colors by enabled, remembers an
     * InteractionSource, adds semantics, and provides the content color and the current absolute
     * elevation to a SurfaceContent lambda. That lambda also gets onClick, the shape, the
     * container color, the source and the wrapped content. Each parameter's flags come from the
     * composer only when the caller left that slot clear.
     */
    public static final void Button(ValueSupplier onClick, Modifier modifier, boolean enabled, CornerShape shape,
            ButtonColors colors, PaddingModifiers borderSpec, ContentPadding contentPadding, ComposableLambda content,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1310015664);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (!$composer.changedInstance(onClick) ? 2 : 4);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= !$composer.changedBoolean(enabled) ? 128 : 256;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(shape) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(borderSpec) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(content) ? 536870912 : 268435456;
        }
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378)) {
            $composer.startDefaults();
            // When the caller resolved defaults and they are still valid, the defaults group is
            // skipped; no default values are filled in on either path.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            $composer.startReplaceableGroup(1691738187);
            // The InteractionSource is remembered once per position, inside its own replaceable
            // group.
            Object remembered = $composer.rememberedValue();
            SharedMarker empty = ComposerDefaults.Empty;
            if (remembered == empty) {
                remembered = new InteractionSource();
                $composer.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            $composer.endReplaceableGroup(false);
            // enabled picks the container and content colors; when it is false, the disabled pair
            // is used.
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor;
            if (enabled) {
                contentColor = colors.contentColor;
            } else {
                contentColor = colors.disabledContentColor;
            }
            $composer.startReplaceableGroup(1691921830);
            $composer.endReplaceableGroup(false);
            // The semantics lambda is built once and reused; it holds no arguments of this call.
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsConfigurer((byte) 24);
                $composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (ValueTransformer) semanticsBlock);
            // Wraps content with the chosen content color and padding under a fixed key.
            ComposableLambda buttonContent = ComposableLambdas.rememberComposableLambda(-535639973,
                    new ButtonContent(contentColor, contentPadding, content), $composer);
            if (interactionSource == null) {
                $composer.startReplaceableGroup(-1701037204);
                Object fallback = $composer.rememberedValue();
                if (fallback == empty) {
                    fallback = new InteractionSource();
                    $composer.updateRememberedValue(fallback);
                }
                interactionSource = (InteractionSource) fallback;
            } else {
                $composer.startReplaceableGroup(2023337163);
            }
            $composer.endReplaceableGroup(false);
            ProvidedValue[] provided = new ProvidedValue[2];
            CompositionLocalKey absoluteElevation = SurfaceLocals.ABSOLUTE_ELEVATION;
            // The surface's elevation is the inherited absolute elevation plus 0, and that same
            // sum is provided to everything inside it.
            float elevation = ((DpBox) $composer.consume(absoluteElevation)).value + 0.0F;
            provided[0] = ContentLocals.CONTENT_COLOR.provides(new ColorValue(contentColor));
            provided[1] = absoluteElevation.provides(new DpBox(elevation));
            // Both values are provided around the surface lambda, so content inside reads this
            // button's content color and elevation.
            LocalProviders.provideAll(provided, ComposableLambdas.rememberComposableLambda(849208527,
                    new SurfaceContent(semanticsModifier, shape, containerColor, elevation, interactionSource, enabled,
                            onClick, 0.0F, buttonContent), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AnimatedPanelRestart(onClick, modifier, enabled, shape, colors, borderSpec,
                    contentPadding, content, $changed);
        }
    }

    /**
     * Wraps content in a full-width column with the CARD background, a width-1 BORDER outline and
     * padding of 16 and 4, then leaves an 8-high gap after the card. Content runs inside the
     * column node, so its children become the column's children.
     */
    public static final void SettingsCard(ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-464465418);
        // ($changed & 3) != 2 runs the body unless bit 0 is clear and content's flag reads
        // unchanged.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier cardBackground = ModifierUtils.background(SizeModifiers.fillMaxWidth(base, 1.0F), ColorPalette.CARD,
                    ModifierUtils.DEFAULT_SHAPE);
            // The border comes after the background, so it draws over the filled area; the padding
            // comes last, so it insets the content and not the border.
            Modifier cardModifier = PaddingModifiers.paddingBoth(border(ColorPalette.BORDER, cardBackground), 16.0F, 4.0F);
            ColumnMeasurePolicy columnPolicy = LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
                    ComposeNode.Start, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize($composer, cardModifier);
            ComposeGuard.Instance.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(NodeFactoryHolder.FACTORY);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(ComposeNode.SetLayout, $composer, columnPolicy);
            ComposeSetters.setValue(ComposeNode.SetLocals, $composer, localMap);
            ComposeSetters.setValue(ComposeNode.SetCompositeKeyHash, $composer, compositeKeyHash);
            ComposeSetters.syncCompositeKey($composer);
            ComposeSetters.setValue(ComposeNode.SetModifier, $composer, materialized);
            content.invoke($composer, 6);
            // Closes the column before the spacer, so the gap sits outside the card.
            $composer.endReplaceableGroup(true);
            StringResources.Spacer($composer, SizeModifiers.height(base, 8.0F));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new CardRestartBlock(content, $changed, (byte) 3);
        }
    }

    /**
     * Draws the whole settings overlay: a dimmed scrim that resumes when tapped, and a panel with
     * a sidebar of section entries and an exit button. Beside the sidebar, a scrollable content
     * column holds a title row with a resume button and, under it, the selected section. The
     * selection lives in remembered mutable state started from selectedSection and changed through
     * each entry's SectionSelectHandler.
     */
    public static final void SettingsPanel(SettingsState state, ControlProfile profile, List devices,
            ValueTransformer onUpdate, ValueTransformer onProfileChange, ValueSupplier onEditLayout, ValueSupplier onResume,
            ValueSupplier onExit, Composer $composer, int $changed) {
        HorizontalAlignment start = ComposeNode.Start;
        Shape shape = ModifierUtils.DEFAULT_SHAPE;
        BiCallback setModifier = ComposeNode.SetModifier;
        BiCallback setKeyHash = ComposeNode.SetCompositeKeyHash;
        BiCallback setLocals = ComposeNode.SetLocals;
        BiCallback setLayout = ComposeNode.SetLayout;
        VerticalArrangement topArrangement = ModifierFactory.TOP_ARRANGEMENT;
        VerticalAlignment centerVertically = ComposeNode.CenterVertically;
        HorizontalArrangement startArrangement = ModifierFactory.START_ARRANGEMENT;
        $composer.startRestartGroup(-986451820);
        // Flags come from the composer for state, profile, devices, onUpdate, onProfileChange and
        // onResume, at bits 1-3, 4-6, 7-9, 10-12, 13-15 and 19-21; onEditLayout and onExit keep
        // whatever $changed holds for them.
        int $dirty = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(profile) ? 32 : 16)
                | ($composer.changedInstance(devices) ? 256 : 128) | ($composer.changedInstance(onUpdate) ? 2048 : 1024)
                | ($composer.changedInstance(onProfileChange) ? 16384 : 8192)
                | ($composer.changedInstance(onResume) ? 1048576 : 524288);
        // 0x492493 keeps bit 0 and the low flag of eight parameter slots; 4793490 (0x492492) is
        // all of them reading unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            Object remembered = $composer.rememberedValue();
            SharedMarker empty = ComposerDefaults.Empty;
            if (remembered == empty) {
                // Reads the static field only on the first composition at this position.
                remembered = StateFactory.mutableStateOf(selectedSection);
                $composer.updateRememberedValue(remembered);
            }
            ValueState selected = (MutableValueState) remembered;
            // Full-size black at 0.55 alpha behind the panel.
            Modifier scrim = ModifierUtils.background(SizeModifiers.FILL_MAX_SIZE,
                    ColorValue.withAlpha(0.55F, ColorValue.BLACK), shape);
            Object scrimSource = $composer.rememberedValue();
            if (scrimSource == empty) {
                scrimSource = new InteractionSource();
                $composer.updateRememberedValue(scrimSource);
            }
            // A tap on the scrim calls onResume and reports through the scrim's own remembered
            // InteractionSource.
            Modifier scrimModifier = ModifierFactory.clickableWithSource(scrim, (InteractionSource) scrimSource, null, false,
                    onResume, 28);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeNode.Center, false);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize($composer, scrimModifier);
            ComposeGuard.Instance.getClass();
            $composer.startReusableNode();
            NodeFactory nodeFactory = NodeFactoryHolder.FACTORY;
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, boxPolicy);
            ComposeSetters.setValue(setLocals, $composer, localMap);
            NodeUpdates.setCompositeKeyHash(compositeKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The panel is 86% of the width and 92% of the height, placed by the box's Center
            // alignment.
            Modifier panel = ModifierUtils.background(
                    SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 0.86F), 0.92F), ColorPalette.PANEL, shape);
            Modifier panelBordered = border(ColorPalette.BORDER, panel);
            Object panelSource = $composer.rememberedValue();
            if (panelSource == empty) {
                panelSource = new InteractionSource();
                $composer.updateRememberedValue(panelSource);
            }
            InteractionSource panelInteraction = (InteractionSource) panelSource;
            Object consumeClick = $composer.rememberedValue();
            if (consumeClick == empty) {
                // A click handler that does nothing takes taps inside the panel, so they don't
                // reach the scrim and resume.
                consumeClick = new NoOpAction((byte) 12);
                $composer.updateRememberedValue(consumeClick);
            }
            Modifier panelModifier = ModifierFactory.clickableWithSource(panelBordered, panelInteraction, null, false,
                    (ValueSupplier) consumeClick, 28);
            MeasurePolicy panelPolicy = MeasurePolicyFactory.rowPolicy(startArrangement, ComposeNode.Top, $composer, 0);
            int panelKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap panelLocals = $composer.currentCompositionLocalMap();
            Modifier panelMaterialized = ComposeHelper.materialize($composer, panelModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, panelPolicy);
            ComposeSetters.setValue(setLocals, $composer, panelLocals);
            NodeUpdates.setCompositeKeyHash(panelKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, panelMaterialized);
            // Sidebar: 210 wide, full height, SIDEBAR background and padding of 16.
            Modifier sidebarModifier = PaddingModifiers.padding(ModifierUtils.background(
                    SizeModifiers.fillMaxHeight(SizeModifiers.width(base, 210.0F), 1.0F), ColorPalette.SIDEBAR, shape),
                    0.0F, 16.0F, 1);
            ColumnMeasurePolicy sidebarPolicy = LayoutFactory.rememberedLayout(topArrangement, start, $composer, 0);
            int sidebarKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap sidebarLocals = $composer.currentCompositionLocalMap();
            Modifier sidebarMaterialized = ComposeHelper.materialize($composer, sidebarModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, sidebarPolicy);
            ComposeSetters.setValue(setLocals, $composer, sidebarLocals);
            NodeUpdates.setCompositeKeyHash(sidebarKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, sidebarMaterialized);
            Modifier headerModifier = PaddingModifiers.padding(base, 20.0F, 0.0F, 2);
            MeasurePolicy headerPolicy = MeasurePolicyFactory.rowPolicy(startArrangement, centerVertically, $composer, 48);
            int headerKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap headerLocals = $composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeHelper.materialize($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, headerPolicy);
            ComposeSetters.setValue(setLocals, $composer, headerLocals);
            NodeUpdates.setCompositeKeyHash(headerKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, headerMaterialized);
            // An accent dot of size 8 before the settings title.
            BoxLayouts.Box(ModifierUtils.background(SizeModifiers.size(base, 8.0F), ColorPalette.ACCENT, Shapes.CIRCLE),
                    $composer, 0);
            StringResources.Spacer($composer, SizeModifiers.width(base, 10.0F));
            TextComposables.Text(StringResources.stringResource(R.string.settings_title, $composer), null, 0L, 0L, 0L, 0L, 0,
                    false, 0, 0, StringResources.textStyle(800, 12, FontSpec.sp(17), 0L), $composer, 0, 0, 131070);
            $composer.endReplaceableGroup(true);
            StringResources.Spacer($composer, SizeModifiers.height(base, 10.0F));
            $composer.startReplaceableGroup(1546301013);
            // One row for each SettingsSection entry, in iteration order. The selected row gets a
            // 0.16-alpha accent background, a 3 by 18 accent bar, a hint-colored icon and bolder
            // text.
            Iterator iterator = SettingsSection.ENTRIES.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                SettingsSection section = (SettingsSection) iterator.next();
                int isSelected;
                if (section == selected.getValue()) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                Modifier itemBackground = ModifierUtils.background(SizeModifiers.fillMaxWidth(base, 1.0F),
                        isSelected != 0 ? ColorValue.withAlpha(0.16F, ColorPalette.ACCENT) : ColorValue.TRANSPARENT, shape);
                // changedInt is always called, keeping slot order; the handler is rebuilt when the
                // ordinal stored in this slot differs, so each row's handler holds its own section
                // and the shared selection state.
                boolean sectionChanged = $composer.changedInt(section.ordinal());
                Object selectHandler = $composer.rememberedValue();
                if (sectionChanged || selectHandler == empty) {
                    selectHandler = new SectionSelectHandler(section, selected, (byte) 25);
                    $composer.updateRememberedValue(selectHandler);
                }
                Modifier itemModifier = PaddingModifiers.paddingBoth(
                        ModifierFactory.clickable(itemBackground, false, null, (ValueSupplier) selectHandler, 15), 20.0F, 9.0F);
                MeasurePolicy itemPolicy = MeasurePolicyFactory.rowPolicy(startArrangement, centerVertically, $composer, 48);
                int itemKeyHash = Long.hashCode($composer.compositeKeyHash);
                CompositionLocalMap itemLocalMap = $composer.currentCompositionLocalMap();
                Modifier itemMaterialized = ComposeHelper.materialize($composer, itemModifier);
                ComposeGuard.Instance.getClass();
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNodeWith(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeSetters.setValue(setLayout, $composer, itemPolicy);
                ComposeSetters.setValue(setLocals, $composer, itemLocalMap);
                NodeUpdates.setCompositeKeyHash(itemKeyHash, $composer, setKeyHash, $composer);
                ComposeSetters.setValue(setModifier, $composer, itemMaterialized);
                BoxLayouts.Box(ModifierUtils.background(SizeModifiers.height(SizeModifiers.width(base, 3.0F), 18.0F),
                        isSelected != 0 ? ColorPalette.ACCENT : ColorValue.TRANSPARENT, shape), $composer, 0);
                StringResources.Spacer($composer, SizeModifiers.width(base, 12.0F));
                TextComposables.Text(section.icon, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        StringResources.textStyle(700, 8, FontSpec.sp(15),
                                isSelected != 0 ? ColorPalette.TEXT_HINT : ColorPalette.TEXT_MUTED),
                        $composer, 0, 0, 131070);
                StringResources.Spacer($composer, SizeModifiers.width(base, 12.0F));
                TextComposables.Text(StringResources.stringResource(section.titleRes, $composer), null, 0L, 0L, 0L, 0L, 0,
                        false, 0, 0, StringResources.textStyle(isSelected != 0 ? 700 : 600, 8, FontSpec.sp(14),
                                isSelected != 0 ? ColorPalette.ON_ACCENT : ColorPalette.TEXT_SECONDARY),
                        $composer, 0, 0, 131070);
                $composer.endReplaceableGroup(true);
            }
            $composer.endReplaceableGroup(false);
            // A weight-1 spacer takes the sidebar's leftover height and pushes the exit button to
            // the bottom.
            StringResources.Spacer($composer, new LayoutWeight(1.0F, true));
            StringResources.PanelButton(StringResources.stringResource(R.string.panel_exit, $composer), onExit,
                    SizeModifiers.fillMaxWidth(PaddingModifiers.padding(base, 16.0F, 0.0F, 2), 1.0F), false, false, true,
                    $composer, 200112, 16);
            $composer.endReplaceableGroup(true);
            // The content column takes the row's remaining width through weight 1, fills the
            // height, and scrolls vertically with a remembered scroll state.
            Modifier contentModifier = PaddingModifiers.paddingBoth(ModifierFactory.verticalScroll(
                    SizeModifiers.fillMaxHeight(new LayoutWeight(1.0F, true), 1.0F),
                    ModifierFactory.rememberScrollState($composer)), 28.0F, 22.0F);
            ColumnMeasurePolicy contentPolicy = LayoutFactory.rememberedLayout(topArrangement, start, $composer, 0);
            int contentKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap contentLocals = $composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposeHelper.materialize($composer, contentModifier);
            ComposeGuard.Instance.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, contentPolicy);
            ComposeSetters.setValue(setLocals, $composer, contentLocals);
            NodeUpdates.setCompositeKeyHash(contentKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, contentMaterialized);
            MeasurePolicy titlePolicy = MeasurePolicyFactory.rowPolicy(startArrangement, centerVertically, $composer, 48);
            int titleKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap titleLocals = $composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ComposeHelper.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, titlePolicy);
            ComposeSetters.setValue(setLocals, $composer, titleLocals);
            NodeUpdates.setCompositeKeyHash(titleKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, titleMaterialized);
            // The title follows the selected section, so changing the selection also changes the
            // title.
            String sectionTitle = StringResources.stringResource(((SettingsSection) selected.getValue()).titleRes, $composer);
            AnnotatedStringRef titleStyle = StringResources.textStyle(800, 12, FontSpec.sp(22), 0L);
            TextComposables.Text(sectionTitle, new LayoutWeight(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, titleStyle,
                    $composer, 0, 0, 131068);
            // $dirty >> 15 & 0x70 moves onResume's flags from bits 19-21 to bits 4-6, the button's
            // second slot; 0x30000 adds fixed flags.
            StringResources.PanelButton(StringResources.stringResource(R.string.panel_resume, $composer), onResume, null,
                    false, false, true, $composer, $dirty >> 15 & 0x70 | 0x30000, 28);
            $composer.endReplaceableGroup(true);
            StringResources.Spacer($composer, SizeModifiers.height(base, 8.0F));
            // Ordinal 0 shows OverlaySection, 1 PictureSection, 2 ControlsSection, 3
            // GamepadSection and 4 AboutSection, each inside a replaceable group with its own key,
            // so switching sections replaces the whole subtree.
            int ordinal = ((SettingsSection) selected.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Any other ordinal reaches Errors.noWhenBranchMatched and returns
                                // at once.
                                $composer.startReplaceableGroup(-1365829391);
                                $composer.endReplaceableGroup(false);
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            $composer.startReplaceableGroup(-1365818187);
                            // AboutSection takes $changed first; 0 is passed here.
                            AboutSection(0, $composer);
                            $composer.endReplaceableGroup(false);
                        } else {
                            $composer.startReplaceableGroup(-1365820587);
                            int shifted = $dirty >> 3;
                            // state keeps bits 1-3; shifted & 0x70 moves devices from 7-9 to 4-6,
                            // and shifted & 0x380 moves onUpdate from 10-12 to 7-9.
                            GamepadSection(state, devices, onUpdate, $composer, $dirty & 0xe | shifted & 0x70 | shifted & 0x380);
                            $composer.endReplaceableGroup(false);
                        }
                    } else {
                        $composer.startReplaceableGroup(-1365823796);
                        int shifted = $dirty >> 3;
                        // state and profile keep bits 1-6; onUpdate moves from 10-12 to 7-9 and
                        // onProfileChange from 13-15 to 10-12, while 0x6000 fills onEditLayout's
                        // slot with fixed flags.
                        ControlsSection(state, profile, onUpdate, onProfileChange, onEditLayout, $composer,
                                $dirty & 0x7e | shifted & 0x380 | shifted & 0x1c00 | 0x6000);
                        $composer.endReplaceableGroup(false);
                    }
                } else {
                    $composer.startReplaceableGroup(-1365826037);
                    // state keeps bits 1-3, and $dirty >> 6 & 0x70 moves onUpdate from 10-12 to
                    // 4-6.
                    PictureSection(state, onUpdate, $composer, $dirty & 0xe | $dirty >> 6 & 0x70);
                    $composer.endReplaceableGroup(false);
                }
            } else {
                $composer.startReplaceableGroup(-1365828213);
                // Same flag mapping as for PictureSection.
                OverlaySection(state, onUpdate, $composer, $dirty & 0xe | $dirty >> 6 & 0x70);
                $composer.endReplaceableGroup(false);
            }
            // Closes the content column, then the panel row, then the scrim box.
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingsPanelRestart(state, profile, devices, onUpdate, onProfileChange,
                    onEditLayout, onResume, onExit, $changed);
        }
    }

    /**
     * Remembers a state made with null under the structural policy and a ContentHolder for the
     * shared DEFAULT_CONTENT lambda, then provides that holder through local. Inside the provider
     * it runs a lambda that gets modifier, the state, content and the holder.
     */
    public static final void ProvideHolderContent(Modifier modifier, CompositionLocalKey local, ComposableLambda content,
            Composer $composer, int $changed) {
        ComposableLambda defaultContent = CommonSingletons.DEFAULT_CONTENT;
        $composer.startRestartGroup(-714464401);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(local) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // The default content's flags are tracked in bits 7-9 like a parameter's, even though
            // it comes from a singleton.
            $dirty |= $composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object remembered = $composer.rememberedValue();
            if (remembered == ComposerDefaults.Empty) {
                Provider holderState = new Provider(null, ComposeNode.StructuralPolicy);
                $composer.updateRememberedValue(holderState);
                remembered = holderState;
            }
            MutableValueState state = (MutableValueState) remembered;
            // $dirty >> 6 & 0xe moves those bits 7-9 to 1-3, the slot rememberContentHolder reads
            // for its content.
            ContentHolder holder = rememberContentHolder(defaultContent, $composer, $dirty >> 6 & 0xe);
            LocalProviders.provide(local.provides(holder), ComposableLambdas.rememberComposableLambda(274270255,
                    new LayoutCardContent(modifier, state, content, holder, (byte) 0), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProvideHolderRestart(modifier, local, content, $changed, (byte) 1);
        }
    }

    /**
     * Draws a section title, upper-cased in the default locale, in muted 11sp with 0.14 letter
     * spacing, with 10 of space above and 6 below.
     */
    public static final void SectionHeader(int titleRes, Composer $composer, int $changed) {
        $composer.startRestartGroup(-134519789);
        int $dirty = $changed | ($composer.changedInt(titleRes) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            StringResources.Spacer($composer, SizeModifiers.height(base, 10.0F));
            // Upper-casing follows Locale.getDefault(), so the result depends on the device
            // locale; under a Turkish locale, for example, i becomes a dotted capital I.
            TextComposables.Text(StringResources.stringResource(titleRes, $composer).toUpperCase(Locale.getDefault()), null,
                    0L, 0L, 0L, 0L, 0, false, 0, 0,
                    StringResources.spacedTextStyle(700, FontSpec.sp(11), ColorPalette.TEXT_MUTED,
                            FontSpec.letterSpacing(0.14)), $composer, 0, 0, 131070);
            StringResources.Spacer($composer, SizeModifiers.height(base, 6.0F));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SectionHeaderRestart(titleRes, $changed);
        }
    }

    /**
     * Draws the overlay and haptic header-and-card pairs; both cards get SectionCardContent
     * lambdas holding onUpdate and state, told apart by byte tag and key.
     */
    public static final void OverlaySection(SettingsState state, ValueTransformer onUpdate, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(1076054098);
        int $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onUpdate) ? 32 : 16;
        }
        // Same test as PictureSection: 0x13 against 18, both parameters unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            SectionHeader(R.string.sec_overlay, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(864331631,
                    new SectionCardContent((byte) 0, onUpdate, state), $composer), $composer, 6);
            SectionHeader(R.string.sec_haptic, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-1681091802,
                    new SectionCardContent((byte) 1, onUpdate, state), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SectionRestartBlock(state, onUpdate, $changed, (byte) 0);
        }
    }

    /**
     * Formats a driver description from a positional list of strings and shows it as an InfoRow
     * under the drv_title string. Indices 0 to 8 are read: 0 is compared with alt and back, 1 to 4
     * give names, 5 to 7 version parts and 8 one more detail. get(8) is always called, so a list
     * shorter than 9 throws IndexOutOfBoundsException.
     */
    public static final void DriverInfo(List fields, Composer $composer, int $changed) {
        $composer.startRestartGroup(-822754047);
        int $dirty = ($composer.changedInstance(fields) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Field 0 equal to alt chooses the alternate name and version paths below.
            boolean alternate = CoreUtils.areEqual(fields.get(0), "alt");
            String driverName;
            if (alternate) {
                $composer.startReplaceableGroup(-392653039);
                $composer.endReplaceableGroup(false);
                CharSequence label = (CharSequence) fields.get(2);
                // An empty field 2 falls back to field 4, so the name is empty only if both are
                // empty.
                driverName = (String) (label.length() == 0 ? fields.get(4) : label);
            } else {
                $composer.startReplaceableGroup(-392652312);
                driverName = StringResources.stringResource(R.string.drv_now_system, $composer);
                $composer.endReplaceableGroup(false);
            }
            String versionText;
            // The alternate path prefers field 6 when it isn't blank; otherwise fields 5 and 7 are
            // joined by a space with blanks dropped. Example: field 5 = 1.2 and a blank field 7
            // give 1.2; both blank give an empty string.
            if (alternate && !StringUtils.isBlank((CharSequence) fields.get(6))) {
                versionText = (String) fields.get(6);
            } else {
                Iterable parts = listOf(new String[]{(String) fields.get(5), (String) fields.get(7)});
                ArrayList nonBlank = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringUtils.isBlank((String) part)) {
                        nonBlank.add(part);
                    }
                }
                versionText = CollectionUtils.joinToString(nonBlank, " ", null, null, null, 62);
            }
            $composer.startReplaceableGroup(-392642915);
            ListBuilder lines = new ListBuilder(10);
            if (alternate) {
                // Only the alternate path adds a first line of fields 3 and 4 joined by a middle
                // dot, with blanks dropped.
                Iterable parts = listOf(new String[]{(String) fields.get(3), (String) fields.get(4)});
                ArrayList nonBlank = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringUtils.isBlank((String) part)) {
                        nonBlank.add(part);
                    }
                }
                String joined = CollectionUtils.joinToString(nonBlank, " \u00b7 ", null, null, null, 62);
                lines.add(new ValuePair(joined, new ColorValue(ColorPalette.TEXT_SECONDARY)));
            }
            // Field 8 and versionText always form a line; if both are blank the line is empty, and
            // InfoRow then skips it.
            Iterable parts = listOf(new String[]{(String) fields.get(8), versionText});
            ArrayList nonBlank = new ArrayList<>();
            for (Object part : parts) {
                if (!StringUtils.isBlank((String) part)) {
                    nonBlank.add(part);
                }
            }
            String joined = CollectionUtils.joinToString(nonBlank, " \u00b7 ", null, null, null, 62);
            lines.add(new ValuePair(joined, new ColorValue(ColorPalette.TEXT_SECONDARY)));
            // Field 0 equal to back adds a line in the WARNING color, formatted with field 2, or
            // with field 1 when field 2 is empty.
            if (CoreUtils.areEqual(fields.get(0), "back")) {
                $composer.startReplaceableGroup(-1579036511);
                CharSequence label = (CharSequence) fields.get(2);
                String fallbackText = StringResources.stringResourceFormat(R.string.drv_now_fallback,
                        new Object[]{label.length() == 0 ? (String) fields.get(1) : label}, $composer);
                lines.add(new ValuePair(fallbackText, new ColorValue(ColorPalette.WARNING)));
            } else {
                $composer.startReplaceableGroup(-1715635279);
            }
            $composer.endReplaceableGroup(false);
            // lines always holds the field 8 line, so buildList returns the same builder, now
            // read-only.
            ListBuilder builtLines = buildList(lines);
            $composer.endReplaceableGroup(false);
            InfoRow(StringResources.stringResource(R.string.drv_title, $composer), driverName, builtLines, $composer, 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DriverInfoLambda($changed, fields);
        }
    }

    /**
     * Draws the connected-devices card, the behaviour card, a mapping hint and the key map card. A
     * remembered state that starts null goes to the key map card. A disposable effect is keyed on
     * the constant UnitResult.INSTANCE, so its key never changes while this section stays
     * composed.
     */
    public static final void GamepadSection(SettingsState state, List devices, ValueTransformer onUpdate,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1110377661);
        int $dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(devices) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onUpdate) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            SectionHeader(R.string.sec_connected, $composer, 0);
            // The connected-devices card's DriverInfoLambda holds the devices list with byte tag
            // 2.
            SettingsCard(ComposableLambdas.rememberComposableLambda(217024070, new DriverInfoLambda(devices, (byte) 2),
                    $composer), $composer, 6);
            SectionHeader(R.string.sec_behaviour, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-198617873,
                    new SectionCardContent((byte) 8, onUpdate, state), $composer), $composer, 6);
            String mapHint = StringResources.stringResource(R.string.gamepad_map, $composer);
            AnnotatedStringRef hintStyle = StringResources.textStyle(500, 8, FontSpec.sp(12),
                    ColorPalette.TEXT_SECONDARY);
            // The hint text gets 4 of padding on one side.
            TextComposables.Text(mapHint, PaddingModifiers.paddingSides(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    0L, 0L, 0L, 0L, 0, false, 0, 0, hintStyle, $composer, 48, 0, 131068);
            Object remembered = $composer.rememberedValue();
            SharedMarker empty = ComposerDefaults.Empty;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            // pressedKey starts null and is shared with the key map card's lambda.
            MutableValueState pressedKey = (MutableValueState) remembered;
            Object disposer = $composer.rememberedValue();
            // The dispose callback is created once and kept for as long as this slot lives.
            if (disposer == empty) {
                disposer = new DisposeCallback((byte) 28);
                $composer.updateRememberedValue(disposer);
            }
            ValueTransformer onDispose = (ValueTransformer) disposer;
            PaddingModifiers.disposableEffect(UnitResult.INSTANCE, onDispose, $composer);
            SectionHeader(R.string.sec_keymap, $composer, 0);
            SettingsCard(ComposableLambdas.rememberComposableLambda(-1151819506,
                    new SettingsPageLambda(state, onUpdate, pressedKey, (byte) 10), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GamepadSectionRestart(state, devices, onUpdate, $changed);
        }
    }

    /**
     * Paint flags 7 are ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG (1 | 2 | 4).
     */
    public static final PaintWrapper newPaint() {
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Draws a row with a 150-wide title on the left and a column on the right holding value and
     * then each non-blank line in its own color. Bit 2 of $default marks lines as defaulted, which
     * uses the shared empty list.
     */
    public static final void InfoRow(String title, String value, List lines, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(-930591267);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(value) ? 32 : 16;
        }
        int linesDefault = $default & 4;
        List lines2;
        int $dirty2;
        // When defaulted, lines' flags are set to 0x180 without asking the composer.
        if (linesDefault != 0) {
            $dirty2 = $dirty | 0x180;
            lines2 = lines;
        } else {
            lines2 = lines;
            $dirty2 = $dirty | ($composer.changedInstance(lines) ? 256 : 128);
        }
        // 0x93 keeps bit 0 and the low flags of the three parameters; 146 (0x92) means all three
        // unchanged.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            if (linesDefault != 0) {
                lines2 = EmptyCollections.EMPTY_LIST;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 1);
            MeasurePolicy rowPolicy = MeasurePolicyFactory.rowPolicy(ModifierFactory.START_ARRANGEMENT, ComposeNode.Top,
                    $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelper.materialize($composer, rowModifier);
            ComposeGuard.Instance.getClass();
            $composer.startReusableNode();
            NodeFactory nodeFactory = NodeFactoryHolder.FACTORY;
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            BiCallback setLayout = ComposeNode.SetLayout;
            ComposeSetters.setValue(setLayout, $composer, rowPolicy);
            BiCallback setLocals = ComposeNode.SetLocals;
            ComposeSetters.setValue(setLocals, $composer, localMap);
            BiCallback setKeyHash = ComposeNode.SetCompositeKeyHash;
            ComposeSetters.setValue(setKeyHash, $composer, compositeKeyHash);
            ComposeSetters.syncCompositeKey($composer);
            BiCallback setModifier = ComposeNode.SetModifier;
            ComposeSetters.setValue(setModifier, $composer, materialized);
            AnnotatedStringRef titleStyle = StringResources.textStyle(500, 8, FontSpec.sp(14),
                    ColorPalette.TEXT_SECONDARY);
            // $dirty2 & 0xe passes title's flags straight through, and 0x30 sets fixed flags for
            // the modifier slot.
            TextComposables.Text(title, SizeModifiers.width(base, 150.0F), 0L, 0L, 0L, 0L, 0, false, 0, 0, titleStyle,
                    $composer, $dirty2 & 0xe | 0x30, 0, 131068);
            ColumnMeasurePolicy columnPolicy = LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
                    ComposeNode.Start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeHelper.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNodeWith(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.setValue(setLayout, $composer, columnPolicy);
            ComposeSetters.setValue(setLocals, $composer, columnLocals);
            NodeUpdates.setCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeSetters.setValue(setModifier, $composer, columnMaterialized);
            // $dirty2 >> 3 & 0xe moves value's flags from bits 4-6 to 1-3.
            TextComposables.Text(value, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    StringResources.textStyle(600, 12, FontSpec.sp(14), 0L), $composer, $dirty2 >> 3 & 0xe, 0,
                    131070);
            $composer.startReplaceableGroup(487410222);
            // Each entry must be a ValuePair of a String and a ColorValue; any other type fails
            // the casts below.
            for (ValuePair line : (List<ValuePair>) lines2) {
                String text = (String) line.first;
                long color = ((ColorValue) line.second).packed;
                // A blank line still opens and closes a replaceable group, under a different key,
                // so there is one group per line either way.
                if (!StringUtils.isBlank(text)) {
                    $composer.startReplaceableGroup(487411462);
                    TextComposables.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                            StringResources.textStyle(500, 8, FontSpec.sp(12), color), $composer, 0, 0, 131070);
                } else {
                    $composer.startReplaceableGroup(-2079346497);
                }
                $composer.endReplaceableGroup(false);
            }
            $composer.endReplaceableGroup(false);
            $composer.endReplaceableGroup(true);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // lines2 is the empty list when the default applied in this pass, and the caller's
            // list otherwise.
            endRestartGroup.updateBlock = new InfoRowRestart(title, value, lines2, $changed, $default);
        }
    }

    /**
     * A null value is stored as the NULL_VALUE marker instead of as null itself.
     */
    public static final ValueHolderState createStateHolder(Object value) {
        return new ValueHolderState(value == null ? CommonSingletons.NULL_VALUE : value);
    }

    /**
     * Unwraps a CompletedWrapper to its value; any other state, null included, comes back
     * unchanged.
     */
    public static final Object unwrapCompleted(Object state) {
        CompletedWrapper wrapper;
        if (state instanceof CompletedWrapper) {
            wrapper = (CompletedWrapper) state;
        } else {
            wrapper = null;
        }
        return wrapper != null ? wrapper.value : state;
    }

    /** Shrinks both floats packed into the long by the amount, never below zero. */
    public static final long shrinkPacked(float amount, long packed) {
        // The high 32 bits hold the first float. Example: first 10.0, second 3.0 and amount 4 give
        // 6.0 and 0.0, the second clamped at zero.
        float first = Math.max(0.0F, Float.intBitsToFloat((int) (packed >> 32)) - amount);
        float second = Math.max(0.0F, Float.intBitsToFloat((int) (packed & 0xffffffffL)) - amount);
        // The low half is masked with 0xffffffffL so the sign extension of a negative int doesn't
        // overwrite the high half.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /**
     * Always throws; ChoiceChipRow calls it when its index counter has wrapped negative.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * An empty list becomes the shared EMPTY_LIST and a one-element list a
     * Collections.singletonList of that element; larger lists come back as the same instance.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return Collections.singletonList(list.get(0));
        }
        return EmptyCollections.EMPTY_LIST;
    }

    /**
     * Appends a PainterModifier with alpha fixed at 1.0; contentScale and colorFilter are passed
     * through as given.
     */
    public static Modifier paintModifier(Modifier modifier, Painter painter, Alignment alignment, SharedMarker contentScale,
            ColorFilter colorFilter, int mask) {
        // The 4 bit of mask selects centred alignment in place of the argument.
        Alignment alignment2 = (mask & 4) != 0 ? ComposeNode.Center : alignment;
        return modifier.then(new PainterModifier(painter, alignment2, contentScale, 1.0F, colorFilter));
    }

    /**
     * Resumes a continuation, dispatching it when its dispatcher requires that and otherwise
     * running it on this thread through the thread's event loop. Only a DispatchedContinuation
     * gets this handling; any other continuation is resumed directly at the end.
     */
    public static final void resumeCancellableWith(Continuation continuation, Object result) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            BaseContinuation delegate = dispatched.continuation;
            // A failed result is stored as CompletedExceptionally so the state keeps its cause
            // once the resume is deferred.
            Throwable failure = ResultUtils.exceptionOrNull(result);
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(failure, false);
            }
            // The state and resumeMode 1 are stored before dispatch, so the dispatched task finds
            // both when it runs.
            if (dispatcher.isDispatchNeeded(delegate.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(delegate.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.current();
            // A use count at or above 2^32 (4294967296) sends the continuation to the event loop's
            // unconfined queue instead of running it here, so this resume doesn't run nested
            // inside one already on the stack.
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
            } else {
                // incrementUseCount(true) is matched by decrementUseCount(true) on both exits: the
                // normal end, and the path where handleFatalException itself throws.
                eventLoop.incrementUseCount(true);
                try {
                    Job job = delegate.getContext().get(ComposeNode.JobKey);
                    // A job that is no longer active makes the continuation resume with a failure
                    // wrapping its cancellation exception instead of the given result.
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(new ResultFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        // updateThreadContext installs the coroutine's thread-context elements and
                        // returns what was there before. The finally block restores it even if
                        // resumeWith throws, unless an UndispatchedCoroutine was found and its
                        // clearThreadContext returns false.
                        Object oldValue = ModifierUtils.updateThreadContext(context, countOrElement);
                        UndispatchedCoroutine undispatched;
                        if (oldValue != ModifierUtils.NO_THREAD_ELEMENTS) {
                            undispatched = CoreUtils.updateUndispatchedCompletion(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ModifierUtils.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drains the unconfined events queued during the resume, so they run before
                    // the use count drops.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (Throwable e) {
                    // Any failure in the resume or the drain goes to handleFatalException.
                    try {
                        dispatched.handleFatalException(e);
                    } catch (Throwable e2) {
                        eventLoop.decrementUseCount(true);
                        throw e2;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * The reverse of the wrapping in resumeCancellableWith: a CompletedExceptionally becomes a
     * ResultFailure of its cause, and anything else is returned as is.
     */
    public static final Object toResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return new ResultFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /**
     * Gives -1 for an empty list.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Checks an identity mapping over the text and returns the text with a range placed at its
     * end. Both lengths come from the same text, so only offsets 0 to min(length, 100) - 1 and the
     * length itself are checked each way. Example: a 250-character text checks 0 to 99 and 250 in
     * both directions, and the range is (250, 250).
     */
    public static final TransformedText filterWithValidation(VisualTransformation transformation, AnnotatedText text) {
        // getClass() on a null transformation throws NullPointerException, so a transformation is
        // required even though only the text is used.
        transformation.getClass();
        int originalLength = text.text.length();
        int transformedLength = text.text.length();
        int checkedOriginal = Math.min(originalLength, 100);
        int offset = 0;
        for (int original = 0; original < checkedOriginal; original++) {
            validateOriginalToTransformed(original, transformedLength, original);
        }
        validateOriginalToTransformed(originalLength, transformedLength, originalLength);
        int checkedTransformed = Math.min(transformedLength, 100);
        for (; offset < checkedTransformed; offset++) {
            validateTransformedToOriginal(offset, originalLength, offset);
        }
        validateTransformedToOriginal(transformedLength, originalLength, transformedLength);
        return new TransformedText(text, new TextRange(text.text.length(), text.text.length()));
    }

    /**
     * Adds a FocusableElement for the given source only when enabled is true; otherwise
     * EmptyModifier is appended.
     */
    public static final Modifier focusableIf(Modifier modifier, boolean enabled, InteractionSource interactionSource) {
        return modifier.then(enabled ? new FocusableElement(interactionSource) : EmptyModifier.INSTANCE);
    }

    /**
     * Walks view's parent chain, comparing each parent with ancestor by identity. A view equal to
     * ancestor is not counted as its own ancestor, and the walk stops when getParent returns null.
     */
    public static final boolean isAncestorOf(View ancestor, View view) {
        if (!view.equals(ancestor)) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == ancestor) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts radix 2 through 36 inclusive, Character.MIN_RADIX to MAX_RADIX; 1 or 37 throws
     * IllegalArgumentException with the range in the message.
     */
    public static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRangeValue(Character.MIN_RADIX, Character.MAX_RADIX, 1));
        }
    }

    /**
     * Ignoring case compares upper-case forms first, then the lower-case forms of those, because
     * some characters whose upper-case forms differ share a lower-case form. Example: 'a' and 'A'
     * match on upper case; with ignoreCase false, only identical chars match.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Finds or creates the StateHandle for the extras' VIEW_MODEL_KEY. It needs a registry owner,
     * a store owner and a key in the map, checked in that order, plus a SavedStateHandlesProvider
     * registered under the internal provider key; any missing piece goes to Errors, after which
     * null is returned. Handles are cached by key in the store owner's SavedStateHandlesModel, so
     * a second call with the same key returns the first handle.
     */
    public static final StateHandle createSavedStateHandle(MutableCreationExtras extras) {
        LinkedHashMap map = extras.map;
        SavedStateOwner registryOwner = (SavedStateOwner) map.get(savedStateRegistryOwnerKey);
        Bundle restored = null;
        if (registryOwner != null) {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) map.get(viewModelStoreOwnerKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) map.get(defaultArgsKey);
                String key = (String) map.get(CommonSingletons.VIEW_MODEL_KEY);
                if (key != null) {
                    StateProvider provider = registryOwner.getSavedStateRegistry()
                            .getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    SavedStateHandlesProvider handlesProvider;
                    if (provider instanceof SavedStateHandlesProvider) {
                        handlesProvider = (SavedStateHandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        LinkedHashMap handles = savedStateHandlesVm(storeOwner).handles;
                        StateHandle handle = (StateHandle) handles.get(key);
                        if (handle == null) {
                            // performRestore runs before restoredState is read, so any bundle
                            // saved for this key has been loaded.
                            handlesProvider.performRestore();
                            Bundle restoredState = handlesProvider.restoredState;
                            if (restoredState != null && restoredState.containsKey(key)) {
                                restored = restoredState.getBundle(key);
                                // A key present with a null bundle gets an empty bundle, so the
                                // handle is still created from restored state.
                                if (restored == null) {
                                    restored = ModifierUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                                }
                                // Each saved bundle is used once; when none remain, restoredState
                                // is set to null.
                                restoredState.remove(key);
                                if (restoredState.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            // defaultArgs is null when the extras had no default-args entry.
                            StateHandle created = HandleFactory.createHandle(restored, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    Errors.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Errors.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /** Dot product of a row of the first 4x4 matrix with a column of the second. */
    public static final float dotRowColumn(float[] left, int row, float[] right, int column) {
        // Row-major layout: row r starts at r * 4 in left, and column c of right sits at c, c + 4,
        // c + 8 and c + 12. Example: row 1, column 2 multiplies left[4..7] by right[2], right[6],
        // right[10] and right[14].
        int rowStart = row * 4;
        float sum = left[rowStart] * right[column];
        float sum1 = left[rowStart + 1] * right[4 + column] + sum;
        float sum2 = left[rowStart + 2] * right[8 + column] + sum1;
        return left[rowStart + 3] * right[12 + column] + sum2;
    }

    public static final Modifier nodeElementOf(NodeSpec spec) {
        return new NodeElement(spec);
    }

    /**
     * Non-empty input becomes an Arrays.asList view over the same array, fixed in size and writing
     * through to it; empty input gets the shared EMPTY_LIST.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }
        return EmptyCollections.EMPTY_LIST;
    }

    /**
     * Works as arrayListOf does: a new ArrayList, filled through ArrayAsCollection when there are
     * elements.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /** Converts an L* lightness into an ARGB grey. */
    public static int argbFromLstar(float lstar) {
        // Below 1 gives opaque black and above 99 opaque white, with no conversion.
        if (lstar < 1.0F) {
            return Color.BLACK;
        }
        if (lstar > 99.0F) {
            return Color.WHITE;
        }
        // Example: L* 50 gives fy = 66 / 116 ≈ 0.569 and yNorm ≈ 0.1842; L* 5 is not above 8, so
        // yNorm = 5 / 903.2963 ≈ 0.00554.
        float fy = (lstar + 16.0F) / 116.0F;
        float yNorm = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        // The cube test and the L* > 8 test switch at almost the same point, fy ≈ 0.2069. Below
        // it, fy * 116 - 16 equals lstar, so X and Z take the same linear value as Y.
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        float xNorm = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zNorm = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] white = whitePointD65;
        // Scaled by the D65 white point; for L* 50 that gives about 17.51, 18.42 and 20.05.
        return ColorUtils.argbFromXyz(xNorm * white[0], yNorm * white[1], zNorm * white[2]);
    }

    /**
     * Returns the android.graphics.Paint held by the wrapper.
     */
    public static final Paint nativePaintOf(PaintWrapper paint) {
        if (paint == null) {
            ErrorHelpers.throwIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassRefs.of(paint.getClass()).getQualifiedName());
        }
        return paint.paint;
    }

    /**
     * Gets or creates the SavedStateHandlesModel in the owner's ViewModelStore under a fixed
     * internal key. A DefaultExtrasOwner gets extras holding the Application when there is one,
     * the activity as both registry owner and store owner, and the intent's extras as default args
     * when present. Any other owner uses EmptyExtras.
     */
    public static final SavedStateHandlesModel savedStateHandlesVm(ViewModelStoreOwner owner) {
        HandlesVmFactory factory = new HandlesVmFactory();
        CreationExtras extras;
        if (owner instanceof DefaultExtrasOwner) {
            Activity activity = (BaseActivity) owner;
            extras = new MutableCreationExtras(EmptyExtras.INSTANCE);
            Application application = activity.getApplication();
            Map map = extras.map;
            if (application != null) {
                map.put(ViewModelKeys.APPLICATION_KEY, activity.getApplication());
            }
            map.put(savedStateRegistryOwnerKey, activity);
            map.put(viewModelStoreOwnerKey, activity);
            Intent intent = activity.getIntent();
            Bundle intentExtras;
            if (intent != null) {
                intentExtras = intent.getExtras();
            } else {
                intentExtras = null;
            }
            if (intentExtras != null) {
                map.put(defaultArgsKey, intentExtras);
            }
        } else {
            extras = EmptyExtras.INSTANCE;
        }
        ViewModelStore store = ((BaseActivity) owner).getViewModelStore();
        return (SavedStateHandlesModel) new ViewModelProviderImpl(store, factory, extras)
                .get(ClassRefs.of(SavedStateHandlesModel.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /** Converts an 8-bit sRGB channel to its linear value scaled to 0..100. */
    public static float linearized(int channel) {
        // Example: 255 gives 1.0, above 0.04045, so ((1.0 + 0.055) / 1.055)^2.4 = 1 and the result
        // is 100; 10 gives about 0.0392, not above 0.04045, so 0.0392 / 12.92 * 100 ≈ 0.30.
        float normalized = channel / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * True when the node has an on-click or on-long-click action and its state entry isn't
     * OffState; a node with no state entry gets null from getOrNull and passes that test.
     */
    public static final boolean hasActionSemantics(SemanticsNode node) {
        SemanticsConfig config = node.config;
        Object state = config.getOrNull(SemanticsProperties.STATE_KEY);
        return !CoreUtils.areEqual(state, ComposeNode.OffState)
                && (config.contains(SemanticsActions.ON_CLICK) || config.contains(SemanticsActions.ON_LONG_CLICK));
    }

    /**
     * Character.isWhitespace leaves out no-break spaces such as U+00A0, which isSpaceChar counts,
     * so a char passing either test counts.
     */
    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Compare-and-set under the future's monitor: value is replaced only while it is the same
     * reference as expect. The swap is atomic only if every other write to value holds the same
     * lock.
     */
    public boolean casValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    /**
     * Swaps listeners to ListenerNode.TOMBSTONE while they are still expect by reference; with no
     * update argument, TOMBSTONE is the only value this can store.
     */
    public boolean casListeners(FutureState future, ListenerNode expect) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = ListenerNode.TOMBSTONE;
        }
        return true;
    }

    /**
     * A plain field write with no lock, unlike the cas methods.
     */
    public void putNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    /**
     * A plain field write with no lock, like putNext.
     */
    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    /**
     * The same locked compare-and-set as casValue, applied to the head of the waiters list.
     */
    public boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }
}
