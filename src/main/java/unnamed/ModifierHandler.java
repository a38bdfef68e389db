package unnamed;

/**
 * Re-invokes one of several content functions with the captured arguments
 * and adjusted flags; {@code kind} selects the function.
 */
public final class ModifierHandler implements TwoArgFunction {

    public final byte kind;

    public final ScreenState owner;

    public final EntryHandler handler;

    public final int flags;

    public ModifierHandler(ScreenState owner, EntryHandler handler, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invokeWithFlags(Object composer, Object changed) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;

        int flags = this.flags;
        EntryHandler handler = this.handler;
        ScreenState receiver = this.owner;

        Composer uiComposer = (Composer) composer;

        // Every kind sets bit 1 on the captured flags and passes them through
        // LangSupport.updateFlags. The kinds differ only in which content function is called.
        // Flags 6 become 7 before the update.
        switch (kind) {
            case 0 -> {
                int forced = flags | 1;
                int updated = LangSupport.updateFlags(forced);

                SectionViews.showHeader(receiver, handler, uiComposer, updated);
                return unit;
            }
            case 1 -> {
                int forced = flags | 1;
                int updated = LangSupport.updateFlags(forced);

                SectionViews.showList(receiver, handler, uiComposer, updated);
                return unit;
            }
            case 2 -> {
                int forced = flags | 1;

                int updated = LangSupport.updateFlags(forced);
                DetailViews.show(receiver, handler, uiComposer, updated);
                return unit;
            }
            case 3 -> {
                int forced = flags | 1;
                PanelViews.showTop(receiver, handler, uiComposer, LangSupport.updateFlags(forced));
                return unit;
            }
            default -> {
                int forced = flags | 1;
                PanelViews.showBottom(receiver, handler, uiComposer, LangSupport.updateFlags(forced));
                return unit;
            }
        }
    }
}
