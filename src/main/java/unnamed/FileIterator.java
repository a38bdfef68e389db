/*
 * Walks a directory one level deep: the first next call returns the root itself, later calls
 * return its entries in listing order, then null.
 */
package unnamed;

import java.io.File;

public final class FileIterator extends AbstractFileIterator
{
	public boolean started;
	public File[] files;
	public int index;

	public FileIterator(File rootDir)
	{
		super(rootDir);
	}

	@Override
	public final File next()
	{
		File root = this.root;

		if(!started)
		{
			started = true;
			return root;
		}
		else
		{
			if(files != null && index >= files.length)
			{
				return null;
			}

			File[] files = this.files;

			if(files == null)
			{
				files = root.listFiles();
				this.files = files;

				// listFiles gives null for a non-directory or unreadable root; that, like an empty
				// directory, ends iteration.
				if(files == null || files.length == 0)
				{
					return null;
				}
			}

			return files[index++];
		}
	}
}
