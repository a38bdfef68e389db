/*
 * Performs one of six actions on an EmbeddedViewHost: detach it through InsetsSupport, invalidate
 * its node, save its view hierarchy state, refresh its layout, or pass its view to the update or
 * release callback. Kind 2 is the only branch that returns something other than the unit value, a
 * new SparseArray filled by saveHierarchyState.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Runs one of several actions on an {@link EmbeddedViewHost}; {@code kind}
 * selects which one is performed when {@link #invoke()} is called.
 */
public final class StateActionRunner implements ValueSupplier {

    /**
     * Kinds 0 to 4 have their own branch, and every other value runs the release callback.
     */
    public final byte kind;

    public final EmbeddedViewHost target;

    public StateActionRunner(EmbeddedViewHost target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;

        EmbeddedViewHost host = this.target;

        switch (kind) {
            case 0 -> {
                InsetsSupport.detachHost(host);
                return unit;
            }
            case 1 -> {
                host.node.invalidate();
                return unit;
            }
            case 2 -> {
                // A fresh array on every call, so each saved state is separate from earlier saves.
                SparseArray<Parcelable> state = new SparseArray<>();
                host.view.saveHierarchyState(state);
                return state;
            }
            case 3 -> {
                EmbeddedViewHost.refreshLayout(host);
                return unit;
            }
            case 4 -> {
                host.updateCallback.invoke(host.view);
                return unit;
            }
            default -> {
                host.releaseCallback.invoke(host.view);
                return unit;
            }
        }
    }
}
