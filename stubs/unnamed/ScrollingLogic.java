package unnamed;

/**
 * Stand-in for the library's scrolling logic of a vertical scroll: offsets are packed (x, y)
 * float bits, and a scroll step moves the scroll state.
 */
public final class ScrollingLogic
{
	public final ScrollState state;

	/** The scope a scroll step runs in. */
	public final Object scrollScope;

	public ScrollingLogic(ScrollState state)
	{
		this.state = state;
		this.scrollScope = state;
	}

	/** The distance in the scroll's direction (the scroll is not reversed). */
	public float reverseIfNeeded(float distance)
	{
		// The distance is always returned unchanged; the library negates it when the scroll is
		// reversed.
		return distance;
	}

	/** The offset of distance along the scroll's axis. */
	public long toOffset(float distance)
	{
		return Float.floatToRawIntBits(distance) & 0xFFFFFFFFL;
	}

	/** The distance along the scroll's axis of offset. */
	public float toFloat(long offset)
	{
		return Float.intBitsToFloat((int) offset);
	}

	/** Scrolls scope by offset; what it consumed. */
	public long performScroll(Object scope, long offset, int source)
	{
		return toOffset(((ScrollState) scope).scrollBy(toFloat(offset)));
	}

	/** Scrolls by distance in steps as an accessibility scroll does; how far it moved. */
	public float scrollBy(float distance)
	{
		FloatWrapper moved = new FloatWrapper();
		SettingsPageLambda step = new SettingsPageLambda(moved, this, new NestedScrollScope(this), (byte) 7);
		for(int i = 1; i <= 4; i++)
		{
			step.invoke(distance * i / 4, 0F);
		}
		return moved.value;
	}
}
