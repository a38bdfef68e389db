/*
 * Serializable mutable holder for one float, printed as String.valueOf of the value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatWrapper implements Serializable
{
	public float value;

	@Override
	public final String toString()
	{
		return String.valueOf(value);
	}
}
