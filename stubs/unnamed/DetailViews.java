package unnamed;

import java.util.List;

/** Stand-in for a library list-detail screen's detail: the entry picked, if any. */
public final class DetailViews
{
	public static void show(ScreenState state, EntryHandler handler, Composer composer, int changed)
	{
		SectionViews.restartable((byte) 2, state, handler, composer, changed, () -> {
			int index = (Integer) state.selected.getValue();
			composer.startReplaceableGroup(index < 0 ? 0 : 1);
			if(index >= 0)
			{
				SectionViews.text((String) ((List<?>) state.entries.getValue()).get(index), EmptyModifier.INSTANCE, composer);
			}
			composer.endReplaceableGroup(false);
		});
	}
}
