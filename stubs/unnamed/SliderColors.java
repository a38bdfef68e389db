package unnamed;

/** Stand-in for Compose material3's SliderColors: the thumb, and the track before and after it. */
public final class SliderColors
{
	/**
	 * Only three colours are kept; material3's SliderColors also holds tick and disabled colours.
	 */
	public final long thumbColor;

	public final long activeTrackColor;

	public final long inactiveTrackColor;

	public SliderColors(long thumbColor, long activeTrackColor, long inactiveTrackColor)
	{
		this.thumbColor = thumbColor;
		this.activeTrackColor = activeTrackColor;
		this.inactiveTrackColor = inactiveTrackColor;
	}
}
