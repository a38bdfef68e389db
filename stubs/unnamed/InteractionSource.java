package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's MutableInteractionSource: the interactions a control emits go to its
 * collectors; one of them keeps pressed true while a press lasts.
 */
public final class InteractionSource
{
	private final ArrayList<Updater> collectors = new ArrayList<>();

	public final MutableValueState pressed = StateFactory.mutableStateOf(false);

	public InteractionSource()
	{
		collect(new ListUpdater(new ArrayList(), pressed, (byte) 1));
	}

	public void collect(Updater collector)
	{
		collectors.add(collector);
	}

	public void emit(ListEvent interaction)
	{
		for(Updater collector : new ArrayList<>(collectors))
		{
			collector.apply(interaction, null);
		}
	}
}
