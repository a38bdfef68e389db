/*
 * Immutable record pairing a layout node with its depth, viewport bounds and coordinates; every
 * field is final and set once in the constructor.
 */
package unnamed;

import android.graphics.Rect;

public final class ScrollCaptureCandidate
{
    public final LayoutNode node;
    public final int depth;
    public final Rect viewportBounds;
    public final Coordinates coordinates;

    public ScrollCaptureCandidate(LayoutNode node, int depth, Rect viewportBounds, Coordinates coordinates)
    {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString()
    {
        // The bounds print under the label viewportBoundsInWindow rather than the field name.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", " + "viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}
