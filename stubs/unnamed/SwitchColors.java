package unnamed;

/** Stand-in for Compose material3's SwitchColors: thumb and track, checked and not. */
public final class SwitchColors
{
	/**
	 * Lacks material3's border, icon and disabled colours.
	 */
	public final long checkedThumbColor;

	public final long checkedTrackColor;

	public final long uncheckedThumbColor;

	public final long uncheckedTrackColor;

	public SwitchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor)
	{
		this.checkedThumbColor = checkedThumbColor;
		this.checkedTrackColor = checkedTrackColor;
		this.uncheckedThumbColor = uncheckedThumbColor;
		this.uncheckedTrackColor = uncheckedTrackColor;
	}
}
