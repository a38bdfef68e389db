package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in for foundation's DisposableEffect body of the context menu provider: on dispose it cancels the holder's session. */
public final class DisposeEffectLambda implements ValueTransformer
{
	private final ContentHolder holder;

	public DisposeEffectLambda(ContentHolder holder, byte kind)
	{
		this.holder = holder;
	}

	@Override
	public Object invoke(Object scope)
	{
		return (DisposableEffectResult) holder::cancel;
	}
}
