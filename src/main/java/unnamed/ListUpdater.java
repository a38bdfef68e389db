/*
 * Keeps a list in step with incoming list events and mirrors whether it is non-empty into a
 * MutableValueState. Kind 0 reacts to Added and Removed; every other kind reacts to Inserted,
 * Deleted and Erased. Each apply returns UnitResult.INSTANCE.
 */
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

    @Override
    public final Object apply(Object event, Context continuation)
    {
        switch(kind)
        {
            case 0:
            {
                ListEvent listEvent = (ListEvent) event;

                if(listEvent instanceof Added)
                {
                    // Adds store the event object itself; remove(Object) later deletes the first
                    // stored element equal to the given item and changes nothing if none is equal.
                    list.add(listEvent);

                }
                else if(listEvent instanceof Removed)
                {
                    list.remove(((Removed) listEvent).item);
                }

                // Runs for every event, including unrecognised types, so state is true exactly
                // while the list has elements.
                state.setValue(!list.isEmpty());

                return UnitResult.INSTANCE;
            }

            default:
            {
                ListEvent listEvent = (ListEvent) event;

                if(listEvent instanceof Inserted)
                {
                    list.add(listEvent);
                }
                else if(listEvent instanceof Deleted)
                {
                    list.remove(((Deleted) listEvent).item);
                }
                else if(listEvent instanceof Erased)
                {
                    list.remove(((Erased) listEvent).item);
                }

                state.setValue(!list.isEmpty());

                return UnitResult.INSTANCE;
            }
        }
    }
}
