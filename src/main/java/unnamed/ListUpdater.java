package unnamed;

import java.util.ArrayList;

public final class ListUpdater implements Updater
{
    public final ArrayList list;
    public final MutableValueState state;

    public final byte kind;

    public ListUpdater(ArrayList list, MutableValueState state, byte kind)
    {
        this.kind = kind;
        this.list = list;
        this.state = state;
    }

    /**
     * Kind 0 handles Added and Removed; any other kind handles Inserted, Deleted and Erased. Other
     * event types leave the list untouched but still refresh the state.
     */
    @Override
    public final Object apply(Object event, Context context)
    {
        switch(kind)
        {
            case 0:
            {
                ListEvent event0 = (ListEvent) event;

                if(event0 instanceof Added)
                {
                    list.add(event0);

                }
                else if(event0 instanceof Removed)
                {
                    list.remove(((Removed) event0).item);
                }

                // This is recomputed after every event, so state holds true exactly while the list
                // is non-empty.
                state.setValue(!list.isEmpty());

                return UnitResult.INSTANCE;
            }

            default:
            {
                ListEvent event1 = (ListEvent) event;

                if(event1 instanceof Inserted)
                {
                    list.add(event1);
                }
                else if(event1 instanceof Deleted)
                {
                    list.remove(((Deleted) event1).item);
                }
                else if(event1 instanceof Erased)
                {
                    list.remove(((Erased) event1).item);
                }

                state.setValue(!list.isEmpty());

                return UnitResult.INSTANCE;
            }
        }
    }
}
