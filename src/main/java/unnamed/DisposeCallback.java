/*
 * Gives each effect start a result whose dispose clears ChangeBindingLambda.pending, so a key
 * pressed after the card is gone is not taken as a binding. The scope is ignored.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The key bindings card's effect: when the card leaves the screen, a wait for a key to bind ends. */
public final class DisposeCallback implements ValueTransformer
{
	public final byte kind;

	public DisposeCallback(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public Object invoke(Object scope)
	{
		return (DisposableEffectResult) () -> ChangeBindingLambda.pending = null;
	}
}
