package unnamed;

/**
 * Takes a Handle through attach and gives one back through getHandle.
 */
public interface Renderable
{
	void attach(Handle handle);

	Handle getHandle();
}
