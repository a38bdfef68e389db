package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

/**
 * Stand-in for emoji2's metadata loader callback, which keeps what the load gave (the emoji font's data,
 * or the failure), and for its default config lookup (findProvider).
 */
public class FontMetadataLoader
{
	public volatile Object metadata;

	public volatile Throwable failure;

	public void onLoaded(Object metadata)
	{
		this.metadata = metadata;
	}

	public void onLoadFailed(Throwable failure)
	{
		this.failure = failure;
	}

	/** The system app's emoji font provider, or null when the device has none. */
	public static FontProviderEntry findProvider(Context context)
	{
		Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
		for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0))
		{
			ProviderInfo provider = info.providerInfo;
			if (provider != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
			{
				// Only the authority is kept; emoji2 also builds its request from the provider's
				// package and signing certificates.
				return new FontProviderEntry(new ProviderLoader(context, provider.authority));
			}
		}
		return null;
	}
}
