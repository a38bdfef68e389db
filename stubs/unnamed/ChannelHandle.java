package unnamed;

/** Stand-in for Compose foundation's text context menu session: closing it ends the session. */
public interface ChannelHandle
{
	void close();
}
