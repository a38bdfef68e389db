/*
 * Places a measured child at a negative offset of margin on one axis, vertical for kind 0 and
 * horizontal otherwise. DialogContentFactory pairs it with layouts that report a size smaller than
 * the child by twice the margin, so the child overhangs by margin on each side of that axis.
 */
package unnamed;

/**
 * Places a measured child shifted back by {@code margin}, either vertically
 * ({@code kind} 0) or horizontally.
 */
public final class OffsetApplier implements ValueTransformer {

    public final byte kind;

    public final Placeable child;

    public final int margin;

    public OffsetApplier(Placeable child, int margin, byte kind) {
        this.kind = kind;
        this.child = child;
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object receiver) {
        UnitResult unit = UnitResult.INSTANCE;

        int margin = this.margin;

        Placeable child = this.child;
        PlacementContext scope = (PlacementContext) receiver;

        switch (kind) {
            case 0 -> {
                PlacementContext.place(scope, child, 0, -margin);
                return unit;
            }
            default -> {
                PlacementContext.place(scope, child, -margin, 0);
                return unit;
            }
        }
    }
}
