package unnamed;

/** Stand-in for the alignment lines a layout reports; the layouts here report none. */
public final class AlignmentLineMap
{
	public static final AlignmentLineMap EMPTY = new AlignmentLineMap();
}
