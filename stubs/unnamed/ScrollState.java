package unnamed;

/** Stand-in for Compose's ScrollState: how far content is scrolled, in pixels, within the largest offset. */
public final class ScrollState
{
	public final IntState value = new IntState(0);

	public int max;

	/** Scrolls by delta pixels within the bounds; returns how far it moved. */
	public float scrollBy(float delta)
	{
		int before = value.getIntValue();
		// Each delta is rounded on its own, so steps under half a pixel are lost; Compose's
		// ScrollState carries the fraction over to the next call.
		int after = Math.max(0, Math.min(max, Math.round(before + delta)));
		value.setIntValue(after);
		return after - before;
	}
}
