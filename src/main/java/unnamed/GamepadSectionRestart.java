/*
 * Keeps the arguments of one GamepadSection call so the composer can run that call again by
 * itself.
 */
package unnamed;

import java.util.List;

/** Recomposes SettingsComposables.GamepadSection with the arguments it was called with. */
public final class GamepadSectionRestart implements TwoArgFunction
{
	public final SettingsState state;

	public final List devices;

	public final ValueTransformer onUpdate;

	public final int changed;

	public GamepadSectionRestart(SettingsState state, List devices, ValueTransformer onUpdate, int changed)
	{
		this.state = state;
		this.devices = devices;
		this.onUpdate = onUpdate;
		this.changed = changed;
	}

	@Override
	public Object invokeWithFlags(Object composer, Object flags)
	{
		// changed | 1 sets the lowest bit before LangSupport.updateFlags; the flags the composer
		// hands in are not read.
		SettingsComposables.GamepadSection(state, devices, onUpdate, (Composer) composer, LangSupport.updateFlags(changed | 1));
		return UnitResult.INSTANCE;
	}
}
