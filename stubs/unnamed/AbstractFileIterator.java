package unnamed;

import java.io.File;

/**
 * Stand-in for the Kotlin standard library's directory walk state (package-private there):
 * holds the directory being walked; each call of next() steps to the next file, null at the end.
 */
public abstract class AbstractFileIterator
{
	public final File root;

	protected AbstractFileIterator(File root)
	{
		this.root = root;
	}

	public abstract File next();
}
