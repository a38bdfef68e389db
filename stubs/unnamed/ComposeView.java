package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.compose.runtime.Composition;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComposeView: the Android view that owns a composition, measures its
 * node tree (the root with IntrinsicMeasureBlock), draws it and delivers touches to it.
 */
public class ComposeView extends android.view.ViewGroup
{
	public final UiNode root = new UiNode();

	public Composition composition;

	private final ArrayList<Object[]> targets = new ArrayList<>();

	private Object[] target;

	private float downX;

	private float downY;

	public ComposeView(Context context)
	{
		super(context);
		MeasureScope.units = SettingsComposables.createDensity(context);
		MeasureScope.density = MeasureScope.units.density;
		MeasureScope.fontScale = MeasureScope.units.fontScale;
		setWillNotDraw(false);
		root.host = this;
		root.attached = true;
	}

	/** Composes content (a block taking the app's Composer and changed flags) into this view. */
	public void setContent(Function2 content)
	{
		ComposableLambda body = new ComposableLambda(1, true, content);
		composition = ComposeHost.setContent(new NodeApplier(root)
		{
			@Override
			public void onEndChanges()
			{
				syncViews();
				requestLayout();
				invalidate();
			}
		}, (TwoArgFunction) (composer, changed) -> {
			// Only the context is provided, where Compose UI's ComposeView also provides density,
			// configuration, lifecycle owner and other locals.
			LocalProviders.provide(AndroidLocals.LOCAL_CONTEXT.provides(getContext()), body, (Composer) composer, 0);
			return UnitResult.INSTANCE;
		});
	}

	/** Keeps the Android views that nodes show as this view's children. */
	void syncViews()
	{
		ArrayList<View> views = new ArrayList<>();
		collectViews(root, views);
		for(int i = getChildCount() - 1; i >= 0; i--)
		{
			if(!views.contains(getChildAt(i)))
			{
				removeViewAt(i);
			}
		}
		for(View view : views)
		{
			if(view.getParent() == null)
			{
				addView(view);
			}
		}
	}

	private static void collectViews(UiNode node, ArrayList<View> out)
	{
		if(node.view != null)
		{
			out.add(node.view);
		}
		for(UiNode child : node.children)
		{
			collectViews(child, out);
		}
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec)
	{
		// An unspecified spec is bounded by its size here, where Compose UI measures its content
		// unbounded for it.
		int width = MeasureSpec.getSize(widthSpec);
		int height = MeasureSpec.getSize(heightSpec);
		// A bounded (at most) size lets the content take less.
		root.measure(Constraints.of(MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? width : 0, width,
				MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? height : 0, height));
		setMeasuredDimension(root.outer.width, root.outer.height);
		ArrayList<View> views = new ArrayList<>();
		collectViews(root, views);
		for(View view : views)
		{
			UiNode node = nodeOf(root, view);
			int[] bounds = node == null ? null : node.contentBounds();
			if(bounds != null)
			{
				view.measure(MeasureSpec.makeMeasureSpec(bounds[2] - bounds[0], MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(bounds[3] - bounds[1], MeasureSpec.EXACTLY));
			}
		}
	}

	private static UiNode nodeOf(UiNode node, View view)
	{
		if(node.view == view)
		{
			return node;
		}
		for(UiNode child : node.children)
		{
			UiNode found = nodeOf(child, view);
			if(found != null)
			{
				return found;
			}
		}
		return null;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		for(int i = 0; i < getChildCount(); i++)
		{
			View view = getChildAt(i);
			UiNode node = nodeOf(root, view);
			int[] bounds = node == null ? null : node.contentBounds();
			if(bounds != null)
			{
				view.layout(bounds[0], bounds[1], bounds[2], bounds[3]);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if(root.outer != null)
		{
			root.outer.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only the first hit element that takes the down gets the gesture, handed to a scroll
		// element once a vertical drag passes the touch slop; Compose UI sends each event to every
		// hit node, in initial, main and final passes.
		if(event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			targets.clear();
			target = null;
			downX = event.getX();
			downY = event.getY();
			root.hitTest(downX, downY, targets);
			for(Object[] candidate : targets)
			{
				if(deliver(candidate, event))
				{
					target = candidate;
					break;
				}
			}
		}
		else if(target != null)
		{
			float dx = event.getX() - downX;
			float dy = event.getY() - downY;
			if(event.getActionMasked() == MotionEvent.ACTION_MOVE && !(target[0] instanceof ScrollElement)
					&& Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(dy) > Math.abs(dx))
			{
				for(Object[] candidate : targets)
				{
					if(candidate[0] instanceof ScrollElement)
					{
						MotionEvent cancel = MotionEvent.obtain(event);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						deliver(target, cancel);
						MotionEvent down = MotionEvent.obtain(event);
						down.setAction(MotionEvent.ACTION_DOWN);
						down.setLocation(downX, downY);
						deliver(candidate, down);
						target = candidate;
						break;
					}
				}
			}
			deliver(target, event);
		}
		// A touch may have scrolled or pressed something: lay out and draw again.
		requestLayout();
		invalidate();
		return true;
	}

	private boolean deliver(Object[] candidate, MotionEvent event)
	{
		UiNode.Layer layer = (UiNode.Layer) candidate[1];
		float x = (Float) candidate[2] + event.getX() - downX;
		float y = (Float) candidate[3] + event.getY() - downY;
		return ((ModifierElement) candidate[0]).onTouch(event, x, y, layer.width, layer.height);
	}

	/** Scrolls the first scrolling content by dy pixels, as a key press does; how far it moved. */
	public float scrollBy(float dy)
	{
		ScrollElement scroll = findScroll(root);
		float moved = scroll == null ? 0F : new ScrollingLogic(scroll.state).scrollBy(dy);
		requestLayout();
		invalidate();
		return moved;
	}

	private static ScrollElement findScroll(UiNode node)
	{
		ArrayList<ModifierElement> elements = new ArrayList<>();
		node.modifier.collect(elements);
		for(ModifierElement element : elements)
		{
			if(element instanceof ScrollElement)
			{
				return (ScrollElement) element;
			}
		}
		for(UiNode child : node.children)
		{
			ScrollElement found = findScroll(child);
			if(found != null)
			{
				return found;
			}
		}
		return null;
	}
}
