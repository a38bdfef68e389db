package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for emoji2's background default loader (what its initializer starts at launch): loads the
 * emoji font metadata on a thread of its own, which shuts down when the load ends.
 */
public final class FontLoaderConfig
{
	public final Context context;

	public FontLoaderConfig(Context context)
	{
		this.context = context.getApplicationContext();
	}

	public void load(FontMetadataLoader callback)
	{
		// Threads keep the default priority here; emoji2's executor runs them at background
		// priority.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
		executor.execute(new BackgroundTask(this, callback, executor, (byte) 2));
	}
}
