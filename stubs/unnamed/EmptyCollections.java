package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlin's EmptyList. */
public final class EmptyCollections
{
	public static final List EMPTY_LIST = Collections.emptyList();
}
