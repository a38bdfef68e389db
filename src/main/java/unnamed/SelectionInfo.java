/*
 * Tagged holder whose type byte records which constructor built it: 0 empty, 1 wrapping a
 * DataSource, 2 wrapping a Paragraph with three offsets. Accessors cast source without checking
 * type, so getIntAt and getObjectAt need type 1 and getSpan needs type 2.
 */
package unnamed;

public final class SelectionInfo
{
	public int startOffset;
	public int baseOffset;
	public int endOffset;
	public Object source;
	public final byte type;

	public  SelectionInfo()
	{
		type = 0;
	}

	public  SelectionInfo(int start, int base, int end, Paragraph paragraph)
	{
		type = 2;
		startOffset = start;
		baseOffset = base;
		endOffset = end;
		source = paragraph;
	}
 
	public  SelectionInfo(DataSource dataSource)
	{
		type = 1;
		source = dataSource;
	}

	public final int getIntAt(int i)
	{
		// For type 1 baseOffset stays 0, so getIntAt(3) reads ints[3].
		return ((DataSource)source).ints[baseOffset + i];
	}

	public final SpanInfo getSpan(int i)
	{
		return new SpanInfo(OffsetMapper.map((Paragraph)source, i), i, 1L);
	}

	public final int length()
	{
		return endOffset - baseOffset;
	}

	public final Object getObjectAt(int i)
	{
		return ((DataSource)source).objects[endOffset + i];
	}

	@Override
	public String toString()
	{
		switch(type)
		{
			// Type 1 falls to the default branch and prints in Object's identity form.
			case (0x00000002):
			{
				return "SelectionInfo(id=1, range=(" + startOffset + "-" + Positions.describe(OffsetMapper.map((Paragraph)source, startOffset)) + "," + baseOffset + "-" + Positions.describe(OffsetMapper.map((Paragraph)source, baseOffset)) + "), prevOffset=" + endOffset + ")";
			}

			case(0x00000000):
			{
				return "";
			}

			default:
			{
				return super.toString();
			}
		}				
	}
}
