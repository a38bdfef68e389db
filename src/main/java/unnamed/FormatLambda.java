/*
 * Turns an Integer key code into its platform name without the KEYCODE_ prefix, so KEYCODE_SPACE
 * shows as SPACE.
 */
package unnamed;

import android.view.KeyEvent;

/** A key code's label, as the key bindings card shows it. */
public final class FormatLambda implements ValueTransformer
{
	public final byte kind;

	public FormatLambda(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public Object invoke(Object keyCode)
	{
		return KeyEvent.keyCodeToString((Integer) keyCode).replace("KEYCODE_", "");
	}
}
