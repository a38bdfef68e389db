/*
 * Reads or writes one MutableValueState, with kind choosing the operation. Kinds 0, 1 and the
 * default return the held StateEntry, reporting "Required value was null." and calling
 * Failures.nullValue when the holder is empty. Kind 2 returns the held Boolean and kind 3 flips
 * it. Every other kind writes a fixed value (null, TRUE, FALSE or the Integer 0) and returns the
 * unit value.
 */
package unnamed;

import com.apkvision.ports.vision.GameActivity;

/**
 * Reads or updates a fixed {@link MutableValueState}; {@code kind} selects the
 * operation.
 */
public final class StateValueGetter implements ValueSupplier {

    /**
     * Values 0 to 18 have their own branch, and any other value reaches the default, which acts
     * like kinds 0 and 1.
     */
    public final byte kind;

    public final MutableValueState target;

    public StateValueGetter(MutableValueState target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // result is replaced only by a non-null held value, so an empty holder yields null here
        // unless Failures.nullValue throws.
        StateEntry result = null;
        UnitResult unit = UnitResult.INSTANCE;

        MutableValueState holder = this.target;

        switch (kind) {
            case 0 -> {
                StateEntry value = (StateEntry) holder.getValue();
                if (value != null) {
                    result = value;
                } else {
                    ErrorReporter.report("Required value was null.");
                    Failures.nullValue();
                }

                return result;
            }
            case 1 -> {
                StateEntry value = (StateEntry) holder.getValue();
                if (value != null) {
                    result = value;
                } else {
                    ErrorReporter.report("Required value was null.");
                    Failures.nullValue();
                }

                return result;
            }
            case 2 -> {
                // A held value that is not a Boolean throws ClassCastException, while a held null
                // is returned as null.
                return (Boolean) holder.getValue();
            }
            case 3 -> {
                // Unboxing throws NullPointerException when the holder is empty; otherwise TRUE
                // becomes FALSE and FALSE becomes TRUE.
                holder.setValue(!(Boolean) holder.getValue());
                return unit;
            }
            case 4 -> {
                holder.setValue(null);
                return unit;
            }
            case 5 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 6 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 7 -> {
                int marker = GameActivity.launchMarker;

                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 8 -> {
                int marker = GameActivity.launchMarker;

                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 9 -> {
                int marker = GameActivity.launchMarker;

                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 10 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 11 -> {
                holder.setValue(null);
                return unit;
            }
            case 12 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 13 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 14 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 15 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 16 -> {
                // This kind writes an Integer rather than a Boolean, so kinds 2 and 3 would throw
                // ClassCastException if later used on the same holder.
                holder.setValue(0);
                return unit;
            }
            case 17 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 18 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            default -> {
                StateEntry value = (StateEntry) holder.getValue();
                if (value != null) {
                    result = value;
                } else {
                    ErrorReporter.report("Required value was null.");
                    Failures.nullValue();
                }

                return result;
            }
        }
    }
}
