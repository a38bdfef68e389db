package unnamed;

/** Stand-in for the library's content key: content shown under one key keeps its state apart from another key's. */
public final class ContentKey
{
	public final Object id;

	public ContentKey(Object id)
	{
		this.id = id;
	}
}
