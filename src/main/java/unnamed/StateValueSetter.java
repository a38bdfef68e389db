/*
 * Each invoke either stores the received value in the holder or calls the function the holder
 * currently contains. Kinds 0 to 5 cast and store the value directly, and kind 7 first converts a
 * String through TextValue.fromString. Kind 6 passes a Float to the held ValueTransformer and
 * returns its numeric result, and any other kind passes a UiEvent and returns the unit value.
 */
package unnamed;

import android.net.Uri;

/**
 * Writes the received value into a {@link MutableValueState}, or forwards it to
 * the function the holder contains; {@code kind} selects the variant.
 */
public final class StateValueSetter implements ValueTransformer {

    /**
     * Kinds 0 to 7 have their own branch, and any other value forwards a UiEvent.
     */
    public final byte kind;

    public final MutableValueState holder;

    public StateValueSetter(MutableValueState holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        UnitResult unit = UnitResult.INSTANCE;

        MutableValueState holder = this.holder;

        switch (kind) {
            case 0 -> {
                holder.setValue((StateEntry) value);
                return unit;
            }
            case 1 -> {
                holder.setValue((StateEntry) value);
                return unit;
            }
            case 2 -> {
                holder.setValue((ModeOption) value);
                return unit;
            }
            case 3 -> {
                holder.setValue((ModeOption) value);
                return unit;
            }
            case 4 -> {
                holder.setValue((Uri) value);
                return unit;
            }
            case 5 -> {
                holder.setValue((StateEntry) value);
                return unit;
            }
            case 6 -> {
                Float input = (Float) value;

                // The held function must return a Number; for example, a Double of 2.5 comes back
                // as 2.5f.
                Number result = (Number) ((ValueTransformer) holder.getValue()).invoke(input);
                return result.floatValue();
            }
            case 7 -> {
                holder.setValue(TextValue.fromString((String) value));
                return unit;
            }
            default -> {
                UiEvent event = (UiEvent) value;
                ((ValueTransformer) holder.getValue()).invoke(event);
                return unit;
            }
        }
    }
}
