/*
 * Wraps a setting key so a control's raw value becomes a whole new state.
 */
package unnamed;

/** Hands the value a control reports to onUpdate as the state with that setting changed. */
public final class SettingUpdate implements ValueTransformer
{
	public final SettingsState state;

	public final ValueTransformer onUpdate;

	public final String key;

	public SettingUpdate(SettingsState state, ValueTransformer onUpdate, String key)
	{
		this.state = state;
		this.onUpdate = onUpdate;
		this.key = key;
	}

	@Override
	public Object invoke(Object value)
	{
		// For key haptic_on and value false, onUpdate gets a copy of state with haptic_on false,
		// and its result is returned.
		return onUpdate.invoke(state.with(key, value));
	}
}
