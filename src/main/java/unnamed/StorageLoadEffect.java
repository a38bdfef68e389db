/*
 * sizeOf walks a folder breadth-first with a queue, adding file lengths and queueing subfolders.
 * invoke runs as a launched effect and counts the files folder only while loadIndex is 0. It then
 * stores the size as text in storage and sets the index to 1.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.util.ArrayDeque;

/**
 * The files card's storage load: while the load index is 0 it adds up the files folder's use of
 * storage, walking it with FileIterator, stores the text to show and moves the index on.
 */
public final class StorageLoadEffect implements SuspendBlock
{
	public final IntState loadIndex;

	public final Context context;

	public final MutableValueState storage;

	public final byte kind;

	public StorageLoadEffect(IntState loadIndex, Context context, MutableValueState storage, Object continuation, byte kind)
	{
		this.loadIndex = loadIndex;
		this.context = context;
		this.storage = storage;
		this.kind = kind;
	}

	/** Bytes the files under dir take. */
	public static long sizeOf(File dir)
	{
		long total = 0;
		// A queue instead of recursion, so deep folder trees cannot overflow the stack.
		ArrayDeque<File> folders = new ArrayDeque<>();
		folders.add(dir);
		while(!folders.isEmpty())
		{
			FileIterator walk = new FileIterator(folders.poll());
			// The iterator's first value is skipped; counting starts with the second.
			walk.next();
			for(File file = walk.next(); file != null; file = walk.next())
			{
				if(file.isDirectory())
				{
					// Subfolders are queued, not measured. A folder with a.txt of 100 bytes and
					// sub/b.txt of 50 gives 150.
					folders.add(file);
				}
				else
				{
					total += file.length();
				}
			}
		}
		return total;
	}

	@Override
	public Object invoke(Object scope, Object continuation)
	{
		// Setting the index to 1 afterwards means a rerun of the effect does not count again until
		// the index is 0 once more.
		if(loadIndex.getIntValue() == 0)
		{
			// formatFileSize turns the byte count into short text for the context's locale.
			storage.setValue(android.text.format.Formatter.formatFileSize(context, sizeOf(context.getFilesDir())));
			loadIndex.setIntValue(1);
		}
		return UnitResult.INSTANCE;
	}
}
