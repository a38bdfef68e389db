package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

/**
 * Stand-in for Compose UI's AndroidViewHolder: a ViewGroup holding an Android view for a node of
 * the tree; the host view lays it over the node's content, and the node takes the view's size.
 */
public class EmbeddedViewHost extends ViewGroup implements MeasurePolicy
{
	private static final ValueTransformer NOTHING = view -> UnitResult.INSTANCE;

	public final UiNode node = new UiNode();

	public final View view;

	public ValueTransformer updateCallback = NOTHING;

	public ValueTransformer releaseCallback = NOTHING;

	public EmbeddedViewHost(Context context, View view)
	{
		super(context);
		this.view = view;
		addView(view);
		node.view = this;
		node.policy = this;
	}

	/**
	 * Compose's AndroidView: shows the view factory makes from the context in a node with modifier.
	 * update runs on the view at each composition, so the state it reads there updates it.
	 */
	public static EmbeddedViewHost embed(ValueTransformer factory, Modifier modifier, ValueTransformer update, Composer composer)
	{
		Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
		Object remembered = composer.rememberedValue();
		if(remembered == ComposerDefaults.Empty)
		{
			remembered = new EmbeddedViewHost(context, (View) factory.invoke(context));
			composer.updateRememberedValue(remembered);
		}
		EmbeddedViewHost host = (EmbeddedViewHost) remembered;
		Layouts.node(composer, () -> host.node, null, modifier, null, null, null);
		host.updateCallback = update;
		new StateActionRunner(host, (byte) 4).invoke();
		return host;
	}

	/**
	 * The view's own layout params are never consulted, so a MATCH_PARENT view under bounded,
	 * non-exact constraints gets AT_MOST here, where Compose's AndroidViewHolder gives it EXACTLY.
	 */
	private static int spec(int min, int max)
	{
		return max == Constraints.INFINITY ? MeasureSpec.UNSPECIFIED
				: MeasureSpec.makeMeasureSpec(max, min == max ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
	}

	@Override
	public MeasureResult MeasureImpl(MeasureScope scope, List measurables, long constraints)
	{
		measure(spec(Constraints.minWidth(constraints), Limits.maxWidth(constraints)),
				spec(Constraints.minHeight(constraints), Limits.maxHeight(constraints)));
		return scope.layout(Constraints.widthOf(constraints, getMeasuredWidth()), Constraints.heightOf(constraints, getMeasuredHeight()),
				AlignmentLineMap.EMPTY, new SimpleBlock((byte) 13));
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec)
	{
		view.measure(widthSpec, heightSpec);
		setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		view.layout(0, 0, right - left, bottom - top);
	}

	/** The insets less the distances between the node and the root's edges, as the view is placed in the window. */
	public InsetsWrapper applyInsets(InsetsWrapper insets)
	{
		NodeCoordinates coordinates = node.nodeChain.outerCoordinates;
		if(!coordinates.ownerNode.attached)
		{
			return insets;
		}
		long topLeft = CoreUtils.roundToIntOffset(coordinates.localToWindow(0L));
		long size = coordinates.size;
		long bottomRight = CoreUtils.roundToIntOffset(coordinates.localToWindow(
				(long) Float.floatToRawIntBits(size >> 32) << 32 | Float.floatToRawIntBits((int) size) & 0xFFFFFFFFL));
		long rootSize = AppUtils.findRootCoordinates(coordinates).getSize();
		return insets.impl.inset(Math.max(0, (int) (topLeft >> 32)), Math.max(0, (int) topLeft),
				Math.max(0, (int) (rootSize >> 32) - (int) (bottomRight >> 32)), Math.max(0, (int) rootSize - (int) bottomRight));
	}

	/** Measures and lays the view out again. */
	public static void refreshLayout(EmbeddedViewHost host)
	{
		host.requestLayout();
	}
}
