package unnamed;

/** Stand-in for the dialog divider's sizes in dp: the space above and below it and its thickness. */
public final class Dimens
{
	public static final float spacing = 8F;

	public static final float thickness = 1F;
}
