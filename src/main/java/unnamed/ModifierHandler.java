package unnamed;

/**
 * Re-invokes one of several content functions with the captured arguments
 * and adjusted flags; {@code kind} selects the function.
 */
public final class ModifierHandler implements TwoArgFunction {

    public final byte kind;

    public final ScreenState state;

    public final EntryHandler handler;

    public final int flags;

    public ModifierHandler(ScreenState state, EntryHandler handler, int flags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invokeWithFlags(Object composer, Object changed) {
        UnitResult unit = UnitResult.INSTANCE;

        int flags = this.flags;
        EntryHandler handler = this.handler;

        Composer uiComposer = (Composer) composer;

        // Every kind sets the 1 bit (bit 0) on the captured flags and passes them through
        // LangSupport.updateFlags. The kinds differ only in which content function is called.
        // Flags 6 become 7 before the update.
        switch (kind) {
            case 0 -> {
                SectionViews.showHeader(state, handler, uiComposer, LangSupport.updateFlags(flags | 1));
                return unit;
            }
            case 1 -> {
                SectionViews.showList(state, handler, uiComposer, LangSupport.updateFlags(flags | 1));
                return unit;
            }
            case 2 -> {
                DetailViews.show(state, handler, uiComposer, LangSupport.updateFlags(flags | 1));
                return unit;
            }
            case 3 -> {
                PanelViews.showTop(state, handler, uiComposer, LangSupport.updateFlags(flags | 1));
                return unit;
            }
            default -> {
                PanelViews.showBottom(state, handler, uiComposer, LangSupport.updateFlags(flags | 1));
                return unit;
            }
        }
    }
}
