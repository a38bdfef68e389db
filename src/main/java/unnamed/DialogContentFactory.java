/*
 * Builds layout and composable lambdas, with kind choosing which one. Kinds 0 and 1 measure a
 * child with constraints offset by twice a 10 dp padding, on the horizontal axis for 0 and the
 * vertical axis for 1. They report a size smaller than the child by that amount and place the
 * child back by one padding through OffsetApplier, so it overhangs equally on both sides. Kind 2
 * draws a full-width divider in the style's color. Kind 3 shows the OK label, other kinds show the
 * cancel label, and each composable branch skips its group when the composer says there is nothing
 * to run.
 */
package unnamed;

import apk.apkvision.portal.R;

/**
 * Three-argument content factory: padded layouts ({@code kind} 0 and 1),
 * a divider line (2) and the OK / cancel button labels (3 and others).
 */
public final class DialogContentFactory implements ThreeArgFunction {

    /**
     * Kinds 0 to 3 have their own branch, and any other value yields the cancel label.
     */
    public final byte kind;

    public DialogContentFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        AlignmentLineMap emptyLines = AlignmentLineMap.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;


        switch (kind) {
            case 0 -> {
                MeasureScope scope = (MeasureScope) a;
                Measurable measurable = (Measurable) b;
                ConstraintsBox constraints = (ConstraintsBox) c;

                // For example, at a density of 2 the padding is 20 px and doubled is 40 px.
                int padding = scope.roundToPx(10.0F);
                int doubled = padding * 2;

                Placeable placeable = measurable.measure(ConstraintMath.offset(doubled, 0, constraints.value));
                int height = placeable.height;

                // A child measured 140 px wide gives a layout 100 px wide, and placing it at x =
                // -20 leaves 20 px outside on each side.
                int width = placeable.width - doubled;

                // OffsetApplier kind 1 shifts the child horizontally, which matches the width
                // reduction above.
                return scope.layout(width, height, emptyLines, new OffsetApplier(placeable, padding, (byte) 1));
            }
            case 1 -> {
                MeasureScope scope = (MeasureScope) a;
                Measurable measurable = (Measurable) b;
                ConstraintsBox constraints = (ConstraintsBox) c;

                int padding = scope.roundToPx(10.0F);

                int doubled = padding * 2;

                Placeable placeable = measurable.measure(ConstraintMath.offset(0, doubled, constraints.value));
                int width = placeable.width;

                int height = placeable.height - doubled;
                // OffsetApplier kind 0 shifts the child vertically, which matches the height
                // reduction in this branch.
                return scope.layout(width, height, emptyLines, new OffsetApplier(placeable, padding, (byte) 0));
            }
            case 2 -> {
                DividerStyle style = (DividerStyle) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;

                // When bits 1 and 2 are both clear, the composer is asked whether style changed,
                // and 4 is recorded if it did, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(style) ? 4 : 2;
                }
                // Bit 0 and the comparison of flags & 0x13 with 18 decide whether the divider is
                // emitted or the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    BoxLayouts.Box(ModifierUtils.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                            PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, Dimens.spacing, 1), 1.0F),
                            Dimens.thickness), style.color, ModifierUtils.DEFAULT_SHAPE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3 -> {
                ButtonScope scope = (ButtonScope) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;

                // Same skip test as the divider, but with mask 0x11 against 16, since this lambda
                // has no style argument to track.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextComposables.Text(StringResources.stringResource(R.string.text_input_ok, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                ButtonScope scope = (ButtonScope) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;

                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    TextComposables.Text(StringResources.stringResource(R.string.text_input_cancel, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
