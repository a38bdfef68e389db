package unnamed;

/** Stand-in for Compose UI's coordinates helpers under the app's holder name. */
public final class AppUtils
{
	/** The coordinates of the root of the tree coordinates' node is in. */
	public static NodeCoordinates findRootCoordinates(NodeCoordinates coordinates)
	{
		return coordinates.ownerNode.root().nodeChain.outerCoordinates;
	}
}
