package unnamed;

/** Stand-in for a library list-detail screen's panels: the top one holds the header and list, the bottom one the detail. */
public final class PanelViews
{
	public static void showTop(ScreenState state, EntryHandler handler, Composer composer, int changed)
	{
		SectionViews.restartable((byte) 3, state, handler, composer, changed, () -> SectionViews.column(composer, () -> {
			SectionViews.showHeader(state, handler, composer, 0);
			SectionViews.showList(state, handler, composer, 0);
		}));
	}

	public static void showBottom(ScreenState state, EntryHandler handler, Composer composer, int changed)
	{
		SectionViews.restartable((byte) 4, state, handler, composer, changed,
				() -> SectionViews.column(composer, () -> DetailViews.show(state, handler, composer, 0)));
	}
}
