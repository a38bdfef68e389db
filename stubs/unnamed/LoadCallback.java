package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for emoji2's loading callback: hands the outcome on to callback, then shuts the loading executor down. */
public final class LoadCallback extends FontMetadataLoader
{
	private final FontMetadataLoader callback;

	private final ThreadPoolExecutor executor;

	public LoadCallback(FontMetadataLoader callback, ThreadPoolExecutor executor)
	{
		this.callback = callback;
		this.executor = executor;
	}

	@Override
	public void onLoaded(Object metadata)
	{
		try
		{
			callback.onLoaded(metadata);
		}
		finally
		{
			executor.shutdown();
		}
	}

	@Override
	public void onLoadFailed(Throwable failure)
	{
		try
		{
			callback.onLoadFailed(failure);
		}
		finally
		{
			executor.shutdown();
		}
	}
}
