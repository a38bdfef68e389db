package unnamed;

import android.graphics.Canvas;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's layout node: one node of the tree the composer builds. It measures
 * through its modifier chain, then its measure policy over its children, and draws the same way.
 */
public class UiNode implements Measurable
{
	public final ArrayList<UiNode> children = new ArrayList<>();

	public UiNode parent;

	public MeasurePolicy policy = IntrinsicMeasureBlock.INSTANCE;

	public Modifier modifier = EmptyModifier.INSTANCE;

	public Object locals;

	public int keyHash;

	/** The text this node shows, if any, for readers of the screen. */
	public String text;

	/** An Android view this node shows, laid out over the node's content. */
	public View view;

	/** The outermost layer of the last measure: its size and place in the parent. */
	public Layer outer;

	/** On the root only: the view that shows the tree. */
	public View host;

	/** Whether the node is in a tree a host shows. */
	public boolean attached;

	/** The coordinates of the node's content. */
	public final NodeCoordinates.Chain nodeChain = new NodeCoordinates.Chain(new NodeCoordinates(this));

	@Override
	public Placeable measure(long constraints)
	{
		ArrayList<ModifierElement> elements = new ArrayList<>();
		modifier.collect(elements);
		outer = measure(elements, 0, constraints);
		Layer content = content();
		nodeChain.outerCoordinates.size = (long) content.width << 32 | content.height;
		return outer;
	}

	public UiNode root()
	{
		return parent == null ? this : parent.root();
	}

	/** Redraws the node (and the view it shows). */
	public void invalidate()
	{
		if(view != null)
		{
			view.invalidate();
		}
		if(root().host != null)
		{
			root().host.invalidate();
		}
	}

	public void setAttached(boolean attached)
	{
		this.attached = attached;
		for(UiNode child : children)
		{
			child.setAttached(attached);
		}
	}

	private Layer measure(List<ModifierElement> elements, int index, long constraints)
	{
		Layer layer = new Layer(index < elements.size() ? elements.get(index) : null);
		MeasureResult result = layer.element == null ? policy.MeasureImpl(MeasureScope.INSTANCE, children, constraints)
				: layer.element.measure(MeasureScope.INSTANCE, inner -> layer.inner = measure(elements, index + 1, inner),
						constraints);
		layer.width = result.width;
		layer.height = result.height;
		result.placement.invoke(PlacementContext.INSTANCE);
		return layer;
	}

	/** Draws what the node itself shows (text, for example), below its children. */
	public void drawContent(Canvas canvas, int width, int height) { }

	/** The innermost layer of the last measure: the node's content inside its modifiers. */
	public Layer content()
	{
		Layer layer = outer;
		while(layer.inner != null)
		{
			layer = layer.inner;
		}
		return layer;
	}

	/** The node's own bounds (inside its modifiers) in its host, or null before layout. */
	public int[] contentBounds()
	{
		int x = 0;
		int y = 0;
		for(UiNode node = this; node != null; node = node.parent)
		{
			if(node.outer == null)
			{
				return null;
			}
			for(Layer layer = node.outer; layer != null; layer = layer.inner)
			{
				x += layer.x;
				y += layer.y;
			}
		}
		Layer content = content();
		return new int[] {x, y, x + content.width, y + content.height};
	}

	/** Finds, deepest first, the elements under (x, y) that take touches, with their origins in the host. */
	public void hitTest(float x, float y, List<Object[]> out)
	{
		if(outer != null)
		{
			outer.hitTest(x - outer.x, y - outer.y, x - outer.x, y - outer.y, out);
		}
	}

	/** One modifier element of the node and what it wraps; the innermost layer is the node's content. */
	public final class Layer extends Placeable
	{
		public final ModifierElement element;

		public Layer inner;

		Layer(ModifierElement element)
		{
			super(0, 0);
			this.element = element;
		}

		public UiNode node()
		{
			return UiNode.this;
		}

		@Override
		public void draw(Canvas canvas)
		{
			if(element == null)
			{
				drawContent(canvas, width, height);
				for(UiNode child : children)
				{
					if(child.outer != null)
					{
						canvas.save();
						canvas.translate(child.outer.x, child.outer.y);
						child.outer.draw(canvas);
						canvas.restore();
					}
				}
				return;
			}
			element.drawBehind(canvas, width, height);
			canvas.save();
			if(element.clips())
			{
				canvas.clipRect(0, 0, width, height);
			}
			canvas.translate(inner.x, inner.y);
			inner.draw(canvas);
			canvas.restore();
			element.drawOver(canvas, width, height);
		}

		void hitTest(float x, float y, float originX, float originY, List<Object[]> out)
		{
			// (x, y) is relative to this layer; origin is where this layer sits in the host, less (x, y).
			if(x < 0 || y < 0 || x >= width || y >= height)
			{
				return;
			}
			if(element == null)
			{
				for(int i = children.size() - 1; i >= 0; i--)
				{
					Layer child = children.get(i).outer;
					if(child != null)
					{
						int before = out.size();
						child.hitTest(x - child.x, y - child.y, originX, originY, out);
						if(out.size() > before)
						{
							return;
						}
					}
				}
				return;
			}
			inner.hitTest(x - inner.x, y - inner.y, originX, originY, out);
			out.add(new Object[] {element, this, x, y});
		}
	}
}
