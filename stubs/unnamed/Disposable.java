package unnamed;

/** Stand-in for kotlinx.coroutines' list node state: whether the node has been cleared and is to be unlinked. */
public interface Disposable
{
	boolean isCleared();
}
