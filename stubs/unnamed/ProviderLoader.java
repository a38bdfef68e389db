package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import kotlin.io.ByteStreamsKt;

/**
 * Stand-in for emoji2's font request metadata loader: fetches the emoji font from its provider on the
 * loading executor and hands its data to the callback.
 */
public final class ProviderLoader
{
	public final Object lock = new Object();

	public Executor executor;

	private final Context context;

	private final String authority;

	public ProviderLoader(Context context, String authority)
	{
		this.context = context;
		this.authority = authority;
	}

	public void load(FontMetadataLoader callback)
	{
		Executor executor;
		synchronized (lock)
		{
			executor = this.executor;
		}
		// With no executor set, this throws a NullPointerException; emoji2's loader makes a
		// background executor of its own when none was set.
		executor.execute(() -> {
			try
			{
				callback.onLoaded(fetch());
			}
			catch (Throwable failure)
			{
				callback.onLoadFailed(failure);
			}
		});
	}

	private ByteBuffer fetch() throws IOException
	{
		ContentResolver resolver = context.getContentResolver();
		Uri fonts = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).build();
		try (Cursor cursor = resolver.query(fonts, new String[] {FontsContract.Columns._ID}, "query = ?",
				new String[] {"emojicompat-emoji-font"}, null))
		{
			if (cursor == null || !cursor.moveToFirst())
			{
				throw new IOException("The emoji font provider has no font.");
			}
			try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(fonts, cursor.getLong(0))))
			{
				// The whole font is copied into a heap buffer here, where emoji2 memory-maps the
				// font file.
				return ByteBuffer.wrap(ByteStreamsKt.readBytes(in));
			}
		}
	}
}
