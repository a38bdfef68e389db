package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stand-in for kotlin.io's file text functions. */
public final class TextFiles
{
	private TextFiles() { }

	/** Writes text to file in UTF-8; throws when the file cannot be opened for writing. */
	public static void writeText(File file, String text)
	{
		FilesKt.writeText(file, text, Charsets.UTF_8);
	}
}
