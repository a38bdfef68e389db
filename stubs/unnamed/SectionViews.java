package unnamed;

import java.util.List;

/** Stand-in for a library list-detail screen's sections: its header and its list of entries. */
public final class SectionViews
{
	/** A restartable composable of (state, handler) that runs body, rerun through ModifierHandler of kind. */
	static void restartable(byte kind, ScreenState state, EntryHandler handler, Composer composer, int changed, Runnable body)
	{
		composer.startRestartGroup(-1517304410 + kind);
		int dirty = changed | ((changed & 6) != 0 ? 0 : composer.changed(state) ? 4 : 2)
				| ((changed & 0x30) != 0 ? 0 : composer.changedInstance(handler) ? 32 : 16);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12))
		{
			body.run();
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdate scope = composer.endRestartGroup();
		if(scope != null)
		{
			scope.updateBlock = new ModifierHandler(state, handler, changed, kind);
		}
	}

	static void column(Composer composer, Runnable content)
	{
		Layouts.node(composer, NodeFactoryHolder.FACTORY, LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
				ComposeNode.Start, composer, 0), EmptyModifier.INSTANCE, null, null, content);
	}

	static void text(String text, Modifier modifier, Composer composer)
	{
		TextComposables.Text(text, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
	}

	public static void showHeader(ScreenState state, EntryHandler handler, Composer composer, int changed)
	{
		restartable((byte) 0, state, handler, composer, changed, () -> text(state.title, EmptyModifier.INSTANCE, composer));
	}

	/** One line per entry; tapping one picks it and tells handler. */
	public static void showList(ScreenState state, EntryHandler handler, Composer composer, int changed)
	{
		restartable((byte) 1, state, handler, composer, changed, () -> {
			List<?> entries = (List<?>) state.entries.getValue();
			column(composer, () -> {
				for(int i = 0; i < entries.size(); i++)
				{
					int index = i;
					text((String) entries.get(i), ModifierFactory.clickable(EmptyModifier.INSTANCE, true, null, () -> {
						state.selected.setValue(index);
						handler.onEntry(index);
						return UnitResult.INSTANCE;
					}, 15), composer);
				}
			});
		});
	}
}
