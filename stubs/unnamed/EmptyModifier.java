package unnamed;

import java.util.List;

/** Stand-in for Modifier.Companion: the empty chain that others are built on. */
public final class EmptyModifier implements Modifier
{
	public static final EmptyModifier INSTANCE = new EmptyModifier();

	@Override
	public Modifier then(Modifier other)
	{
		return other;
	}

	@Override
	public void collect(List<ModifierElement> out) { }
}
