package unnamed;

/**
 * Stand-in for foundation's BasicTextContextMenuProvider: while a menu session is open it shows content, the
 * menu's body. Opening a session (the provider interface, showTextContextMenu) is not part of this layer.
 */
public final class ContentHolder
{
	public final ComposableLambda content;

	/** The open session, or null when no menu shows. */
	public final MutableValueState session = StateFactory.mutableStateOf(null);

	public ContentHolder(ComposableLambda content)
	{
		this.content = content;
	}

	/** Closes the open session, if any. */
	public void cancel()
	{
		session.setValue(null);
	}

	/** Shows the menu anchored at what anchor gives, while a session is open. */
	public void ContextMenu(ValueSupplier anchor, Composer composer, int changed)
	{
		boolean open = session.getValue() != null;
		composer.startReplaceableGroup(open ? 1 : 0);
		if(open)
		{
			content.invoke(composer, 0);
		}
		composer.endReplaceableGroup(false);
	}
}
