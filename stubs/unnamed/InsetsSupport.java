package unnamed;

import android.view.ViewGroup;

/** Stand-in for androidx.core's inset helpers and the embedded-view host's detach. */
public final class InsetsSupport
{
	/** The insets less each distance, none below zero. */
	public static InsetValues insetBy(InsetValues insets, int left, int top, int right, int bottom)
	{
		return InsetValues.of(Math.max(0, insets.left - left), Math.max(0, insets.top - top), Math.max(0, insets.right - right),
				Math.max(0, insets.bottom - bottom));
	}

	/** Takes the host out of its node and its parent view. */
	public static void detachHost(EmbeddedViewHost host)
	{
		host.node.view = null;
		if(host.getParent() instanceof ViewGroup)
		{
			((ViewGroup) host.getParent()).removeView(host);
		}
	}
}
