/*
 * Checks that FileIterator returns its starting file first, then each direct child once in no
 * fixed order, then null on every later call. An empty directory and a path that does not exist
 * both end right after the starting file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class FileIteratorTest
{
	@Test
	public void givesRootThenEachChildOnceThenNull() throws Exception
	{
		File root = Files.createTempDirectory("walk").toFile();
		new File(root, "a").createNewFile();
		new File(root, "b").mkdir();
		FileIterator it = new FileIterator(root);
		assertEquals(root, it.next());
		Set<String> names = new HashSet<>();
		// Set.add returning true shows that no child name comes twice; a set is used because
		// directory listing order is not guaranteed.
		assertTrue(names.add(it.next().getName()));
		assertTrue(names.add(it.next().getName()));
		assertEquals(Set.of("a", "b"), names);
		assertNull(it.next());
		assertNull(it.next());
	}

	@Test
	public void endsAtOnceAfterEmptyOrFailedListing() throws Exception
	{
		File empty = Files.createTempDirectory("empty").toFile();
		FileIterator it = new FileIterator(empty);
		assertEquals(empty, it.next());
		assertNull(it.next());

		File missing = new File(empty, "missing");
		it = new FileIterator(missing);
		assertEquals(missing, it.next());
		assertNull(it.next());
	}
}
