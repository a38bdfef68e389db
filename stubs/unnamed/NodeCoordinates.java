package unnamed;

import android.view.View;

/**
 * Stand-in for Compose UI's NodeCoordinator: where a node's content lies, its size packed (width in
 * the high 32 bits, height in the low) and offsets in it mapped to the window.
 */
public final class NodeCoordinates implements Coordinates
{
	public final UiNode ownerNode;

	/** Set by each measure of the node. */
	public long size;

	public NodeCoordinates(UiNode ownerNode)
	{
		this.ownerNode = ownerNode;
	}

	public long getSize()
	{
		return size;
	}

	/** The window position of offset (two packed floats, x high) in the content. */
	public long localToWindow(long offset)
	{
		int[] bounds = ownerNode.contentBounds();
		int[] window = new int[2];
		View host = ownerNode.root().host;
		if(host != null)
		{
			host.getLocationInWindow(window);
		}
		// Only offsets add up here; Compose also applies each layer's scale and rotation.
		float x = Float.intBitsToFloat((int) (offset >> 32)) + bounds[0] + window[0];
		float y = Float.intBitsToFloat((int) offset) + bounds[1] + window[1];
		return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
	}

	/** Stand-in for Compose UI's NodeChain: this layer keeps one coordinates per node. */
	public static final class Chain
	{
		public final NodeCoordinates outerCoordinates;

		public Chain(NodeCoordinates outerCoordinates)
		{
			this.outerCoordinates = outerCoordinates;
		}
	}
}
