/*
 * Forwards each ActionMode.Callback2 call to the request; create and prepare both fill the menu
 * through onPrepare.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** Stand-in for Compose foundation's floating text action mode callback: hands each call on to the request. */
public final class ToolbarActionModeCallback extends ActionMode.Callback2
{
	private final ToolbarRequest request;

	public ToolbarActionModeCallback(ToolbarRequest request)
	{
		this.request = request;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu)
	{
		return request.onPrepare(menu);
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu)
	{
		return request.onPrepare(menu);
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item)
	{
		return request.onItemClicked(item);
	}

	@Override
	public void onDestroyActionMode(ActionMode mode)
	{
		request.onDestroy();
	}

	@Override
	public void onGetContentRect(ActionMode mode, View view, Rect outRect)
	{
		request.contentRect(outRect);
	}
}
