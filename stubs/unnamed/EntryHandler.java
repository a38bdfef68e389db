package unnamed;

/** Stand-in for what a list-detail screen tells when an entry is picked. */
public interface EntryHandler
{
	void onEntry(int index);
}
