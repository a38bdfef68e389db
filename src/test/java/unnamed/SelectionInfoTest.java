/*
 * Checks that each SelectionInfo constructor reads its own source: the plain form prints empty,
 * the DataSource form reads ints and objects through its offsets, and the selectable form prints
 * its range and gives a span per offset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SelectionInfoTest
{
	@Test
	public void eachKindReadsItsOwnSource()
	{
		assertEquals("", new SelectionInfo().toString());

		SelectionInfo operations = new SelectionInfo(new DataSource(new int[] { 7, 8, 9 }, new Object[] { "x", "y" }));
		operations.baseOffset = 1;
		operations.endOffset = 1;
		// With both offsets at 1, int index 1 reads 9 and object index 0 reads y, one position
		// past the index given.
		assertEquals(9, operations.getIntAt(1));
		assertEquals("y", operations.getObjectAt(0));

		SelectionInfo selectable = new SelectionInfo(0, 4, 2, new Paragraph("ab \u05d0\u05d1"));
		assertEquals("SelectionInfo(id=1, range=(0-Ltr,4-Rtl), prevOffset=2)", selectable.toString());
		SpanInfo anchor = selectable.getSpan(3);
		assertSame(Paragraph.Direction.Rtl, anchor.direction);
		assertEquals(3, anchor.offset);
		assertEquals(1L, anchor.selectableId);
	}
}
