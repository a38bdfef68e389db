package unnamed;

import java.util.ArrayList;

/** Stand-in for the int collection FilteredNodes fills with node ids: a list sized up front, kept in order. */
public final class NodeList extends ArrayList<Integer>
{
	public NodeList(int capacity)
	{
		super(capacity);
	}
}
