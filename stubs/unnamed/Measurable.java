package unnamed;

/** Stand-in for Compose UI's Measurable: something that can be measured once under constraints. */
public interface Measurable
{
	Placeable measure(long constraints);
}
