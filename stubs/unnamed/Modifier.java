package unnamed;

import java.util.List;

/** Stand-in for Compose UI's Modifier: an ordered chain of elements that decorate a node. */
public interface Modifier
{
	default Modifier then(Modifier other)
	{
		return other == EmptyModifier.INSTANCE ? this : new Combined(this, other);
	}

	/** Adds this chain's elements, outermost first, to out. */
	default void collect(List<ModifierElement> out)
	{
		out.add((ModifierElement) this);
	}

	/** Two chains, outer first. */
	final class Combined implements Modifier
	{
		final Modifier outer;

		final Modifier inner;

		Combined(Modifier outer, Modifier inner)
		{
			this.outer = outer;
			this.inner = inner;
		}

		@Override
		public void collect(List<ModifierElement> out)
		{
			outer.collect(out);
			inner.collect(out);
		}
	}
}
