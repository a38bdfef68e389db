package unnamed;

/** Stand-in for Compose's selection anchor: the text direction at an offset of a selectable. */
public final class SpanInfo
{
	public final Paragraph.Direction direction;
	public final int offset;
	public final long selectableId;

	public SpanInfo(Paragraph.Direction direction, int offset, long selectableId)
	{
		this.direction = direction;
		this.offset = offset;
		this.selectableId = selectableId;
	}
}
