/*
 * Insets callback for two container types, chosen by kind. Kind 0 hands dispatched insets to
 * EmbeddedViewHost.applyInsets, and shrinks animation bounds by the gap between the host node's
 * window rectangle and the root's size. Other kinds treat the container as a PaddedContainer and
 * use the gap between its first child and its own edges, unless ignoreInsets is set. Both return
 * their input unchanged when all four gaps are zero, and both shrink the two values of the bounds
 * pair by the same amounts.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Insets callback that shrinks the dispatched insets and animation bounds by
 * the space the container's content does not cover.
 */
public final class WindowInsetsHandler extends InsetsCallback {

    /**
     * 0 means the container is an EmbeddedViewHost, and any other value means it is a
     * PaddedContainer.
     */
    public final byte kind;

    public final ViewGroup container;

    public WindowInsetsHandler(ViewGroup container, byte kind) {
        super(1);
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final InsetsWrapper dispatchInsets(InsetsWrapper insets, List runningAnimations) {

        ViewGroup container = this.container;

        switch (kind) {
            case 0 -> {
                return ((EmbeddedViewHost) container).applyInsets(insets);
            }
            default -> {
                PaddedContainer host = (PaddedContainer) container;
                // When ignoreInsets is set, the insets pass through untouched.
                if (!host.ignoreInsets) {
                    // The container needs a child at index 0; getChildAt returns null otherwise,
                    // and the next line would throw.
                    View child = host.getChildAt(0);
                    // Negative gaps are clamped, so a child reaching past an edge adds no inset
                    // there. For example, a 1080 px host with a child ending at 1000 gives a right
                    // gap of 80.
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, host.getWidth() - child.getRight());
                    int bottom = Math.max(0, host.getHeight() - child.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        insets = insets.impl.inset(left,
                                top,
                                right,
                                bottom);
                    }
                }

                return insets;
            }
        }
    }

    @Override
    public final ValuePair applyInsetsMetrics(InsetsAnimation animation,
            ValuePair bounds) {

        ViewGroup container = this.container;

        switch (kind) {
            case 0 -> {
                NodeCoordinates coordinates = ((EmbeddedViewHost) container).node.nodeChain.outerCoordinates;
                // A detached node has no window position to measure from, so the bounds are
                // returned as given.
                if (!coordinates.ownerNode.attached) {
                    return bounds;
                }

                // The node's origin in window coordinates is packed with x in the high 32 bits and
                // y in the low 32 bits; negative parts are clamped to 0 below.
                long origin = coordinates.localToWindow(0L);
                long topLeft = CoreUtils.roundToIntOffset(origin);
                int rawLeft = (int) (topLeft >> 32);

                int left = rawLeft < 0 ? 0 : rawLeft;
                int rawTop = (int) (topLeft & 4294967295L);

                int top = rawTop < 0 ? 0 : rawTop;


                // The root size packs the width in the high 32 bits and the height in the low 32
                // bits, and it is used as the far edges for the right and bottom gaps.
                long rootSize = AppUtils.findRootCoordinates(coordinates).getSize();
                int rootHeight = (int) (rootSize & 4294967295L);
                long size = coordinates.size;

                // Position of the bottom-right corner, with the size packed as two float bit patterns.
                long bottomRight = CoreUtils.roundToIntOffset(coordinates.localToWindow((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                        | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L));

                // For example, a root 1080 px wide and a bottom-right corner at x = 1000 give a
                // right gap of 80.
                int rawRight = (int) (rootSize >> 32) - (int) (bottomRight >> 32);

                int right = rawRight < 0 ? 0 : rawRight;
                int rawBottom = rootHeight - (int) (bottomRight & 4294967295L);

                int bottom = rawBottom < 0 ? 0 : rawBottom;

                boolean noInset = (top == 0 && left == 0 && right == 0 && bottom == 0);

                if (noInset) {
                    return bounds;
                }

                // Both values of the pair are shrunk by the same four amounts, and 26 is passed
                // through to the constructor unchanged.
                return new ValuePair(InsetsSupport.insetBy((InsetValues) bounds.first, left, top, right, bottom), InsetsSupport.insetBy((InsetValues) bounds.second, left, top, right, bottom), (byte) 26);
            }
            default -> {
                PaddedContainer host = (PaddedContainer) container;
                if (!host.ignoreInsets) {
                    View child = host.getChildAt(0);
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, host.getWidth() - child.getRight());
                    int bottom = Math.max(0, host.getHeight() - child.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // The four gaps are packed into an InsetValues and read back before
                        // shrinking both values of the bounds pair.
                        InsetValues padding = InsetValues.of(left, top, right, bottom);
                        int paddingLeft = padding.left;

                        int paddingTop = padding.top;
                        int paddingRight = padding.right;

                        int paddingBottom = padding.bottom;
                        return new ValuePair(InsetsWrapper.insetValues((InsetValues) bounds.first, paddingLeft, paddingTop, paddingRight, paddingBottom), InsetsWrapper.insetValues((InsetValues) bounds.second, paddingLeft, paddingTop, paddingRight, paddingBottom), (byte) 26);
                    }
                }

                return bounds;
            }
        }
    }
}
