/*
 * Builds a card's rows from kind, through three helpers. Each helper reads one key of state and
 * gives the row a SettingUpdate, so a change hands onUpdate a new state with only that key
 * replaced. Keys must exist in state with the right type, because flag, number and choice cast
 * what they find.
 */
package unnamed;

import apk.apkvision.portal.R;
import java.util.List;

/**
 * The body of a settings card: kind 0 overlay, 1 haptic, 2 touch pad, 3 camera, 4 look, 5
 * picture, 6 frame rate, 7 screen, 8 gamepad behaviour. Each row shows a setting of state; a
 * change calls onUpdate with the new state.
 */
public final class SectionCardContent implements TwoArgFunction
{
	public final byte kind;

	public final ValueTransformer onUpdate;

	public final SettingsState state;

	public SectionCardContent(byte kind, ValueTransformer onUpdate, SettingsState state)
	{
		this.kind = kind;
		this.onUpdate = onUpdate;
		this.state = state;
	}

	/**
	 * Reads the key as a Boolean; a missing key fails when it is unboxed.
	 */
	private void toggle(int nameRes, String key, Composer composer)
	{
		SettingsComposables.SwitchRow(nameRes, null, state.flag(key), new SettingUpdate(state, onUpdate, key), composer, 0);
	}

	private void slide(int nameRes, String key, float start, float end, Composer composer)
	{
		// The row shows the value inside start to end; defaults 8 leaves one parameter out, and
		// the note is null.
		SettingsComposables.ProgressPercentRow(nameRes, state.number(key), new ProgressRange(start, end), null, new SettingUpdate(state, onUpdate, key),
				composer, 0, 8);
	}

	private void choose(int titleRes, String key, List options, Composer composer)
	{
		// The chip row gets the option's index, not its text. For fps_limit, whose default is 2,
		// the chip "60" starts selected.
		SettingsComposables.ChoiceChipRow(titleRes, options, state.choice(key), new SettingUpdate(state, onUpdate, key), composer, 0);
	}

	@Override
	public Object invokeWithFlags(Object c, Object changed)
	{
		Composer composer = (Composer) c;
		// When shouldExecute declines for these flag bits, the card keeps its last content.
		if(!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2))
		{
			composer.skipToGroupEnd();
			return UnitResult.INSTANCE;
		}
		switch(kind)
		{
			case 0 -> {
				toggle(R.string.set_overlay_fps, "overlay_fps", composer);
				toggle(R.string.set_overlay_controls, "overlay_controls", composer);
				slide(R.string.set_overlay_opacity, "overlay_opacity", 0F, 1F, composer);
			}
			case 1 -> {
				toggle(R.string.set_haptic_on, "haptic_on", composer);
				slide(R.string.set_haptic_strength, "haptic_strength", 0F, 1F, composer);
			}
			// Kinds 2 and 4 share label strings but write different keys, so touch pad and look
			// settings stay apart.
			case 2 -> {
				slide(R.string.set_sensitivity, "pad_sensitivity", 0.2F, 3F, composer);
				toggle(R.string.set_invert_y, "pad_invert", composer);
			}
			case 3 -> {
				slide(R.string.set_camera_speed, "camera_speed", 0.2F, 3F, composer);
				toggle(R.string.set_camera_smooth, "camera_smooth", composer);
			}
			case 4 -> {
				slide(R.string.set_sensitivity, "look_sensitivity", 0.2F, 3F, composer);
				toggle(R.string.set_invert_y, "look_invert", composer);
			}
			case 5 -> {
				// Index 2, the saved default, picks "100%".
				choose(R.string.set_picture_scale, "picture_scale", List.of("50%", "75%", "100%"), composer);
				slide(R.string.set_picture_brightness, "picture_brightness", 0F, 1F, composer);
			}
			case 6 -> choose(R.string.set_fps_limit, "fps_limit", List.of("30", "45", "60", "120"), composer);
			case 7 -> {
				toggle(R.string.set_screen_awake, "screen_awake", composer);
				choose(R.string.set_screen_aspect, "screen_aspect", List.of("Fit", "Fill", "Stretch"), composer);
			}
			// Kind 8 and any other kind not listed above show the gamepad rows.
			default -> {
				toggle(R.string.set_pad_vibration, "pad_vibration", composer);
				slide(R.string.set_pad_deadzone, "pad_deadzone", 0F, 0.5F, composer);
				toggle(R.string.set_pad_swap, "pad_swap", composer);
			}
		}
		return UnitResult.INSTANCE;
	}
}
