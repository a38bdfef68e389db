/*
 * Rebinds in two steps through a static slot: invoke marks the action as listening and parks
 * itself in pending, and onKey, called for each key press, binds the next key. Only one binding
 * can wait at once, so a second Change press replaces the first.
 */
package unnamed;

import java.util.LinkedHashMap;

/** A key binding's Change button: the card waits for a key, and the next key pressed is bound to the action. */
public final class ChangeBindingLambda implements ValueSupplier
{
	/** The binding waiting for a key, if any. */
	public static ChangeBindingLambda pending;

	public final int actionId;

	public final MutableValueState listening;

	public final ValueTransformer onUpdate;

	public final SettingsState keymap;

	public ChangeBindingLambda(int actionId, MutableValueState listening, ValueTransformer onUpdate, SettingsState keymap)
	{
		this.actionId = actionId;
		this.listening = listening;
		this.onUpdate = onUpdate;
		this.keymap = keymap;
	}

	@Override
	public Object invoke()
	{
		listening.setValue(actionId);
		pending = this;
		return UnitResult.INSTANCE;
	}

	/** Binds keyCode to the waiting action; false when no binding waits for a key. */
	public static boolean onKey(int keyCode)
	{
		ChangeBindingLambda binding = pending;
		if(binding == null)
		{
			return false;
		}
		// Cleared first, so the slot is used once and the following key goes back to normal
		// handling.
		pending = null;
		// Copies the map so the keymap's own map stays unchanged. The map runs from key to action,
		// so a key used elsewhere moves to this action, and this action's old key stays bound as
		// well.
		LinkedHashMap<Integer, Integer> bindings = new LinkedHashMap<>(binding.keymap.bindings);
		bindings.put(keyCode, binding.actionId);
		binding.listening.setValue(null);
		binding.onUpdate.invoke(binding.keymap.withBindings(bindings));
		return true;
	}
}
