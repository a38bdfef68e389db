/*
 * Holds static helpers that need no state: a private-mode preference lookup, and a walk from a
 * layout node's coordinates to its tree's root.
 */
package unnamed;

import android.content.Context;

/**
 * The app's small static helpers.
 */
public final class AppUtils {

    /**
     * Private, so the class is never instantiated.
     */
    private AppUtils() {
    }

    /** The string saved under key in the app's preference store named file, or null. */
    public static String readPreference(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    /** Compose UI's findRootCoordinates: the coordinates of the root of the tree coordinates' node is in. */
    public static NodeCoordinates findRootCoordinates(NodeCoordinates coordinates) {
        // Goes up through the owning node to its root and takes the outermost coordinates of that
        // root's node chain.
        return coordinates.ownerNode.root().nodeChain.outerCoordinates;
    }
}
