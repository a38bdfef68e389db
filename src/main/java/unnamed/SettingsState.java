/*
 * Holds settings and key bindings as two maps, with defaults built once in a static block. with
 * and withBindings return new states that share the untouched map. toJson writes values flat plus
 * a bindings object. fromJson walks DEFAULTS, so only known keys are read back. load and save keep
 * that JSON as one string in private preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings the panel's cards show (switches as Boolean, sliders as Float, choices as the
 * Integer index of the option), and the key bindings (key code to action id). Immutable: a change
 * makes a new state, which the activity stores.
 */
public final class SettingsState
{
	/** Every setting with its default value. */
	public static final Map<String, Object> DEFAULTS = new LinkedHashMap<>();

	static
	{
		// Flat key, value pairs. A value's Java type matters: fromJson converts saved numbers to
		// Float or Integer after it.
		Object[] defaults = {"overlay_fps", false, "overlay_controls", true, "overlay_opacity", 0.6F, "haptic_on", true,
				"haptic_strength", 0.5F, "pad_sensitivity", 1F, "pad_invert", false, "camera_speed", 1F, "camera_smooth", true,
				"look_sensitivity", 1F, "look_invert", false, "picture_scale", 2, "picture_brightness", 0.5F, "fps_limit", 2,
				"screen_awake", true, "screen_aspect", 0, "pad_vibration", true, "pad_deadzone", 0.15F, "pad_swap", false};
		// Steps by two over an even-length array, so each key meets its value at i + 1.
		for(int i = 0; i < defaults.length; i += 2)
		{
			DEFAULTS.put((String) defaults[i], defaults[i + 1]);
		}
	}

	public final Map<String, Object> values;

	public final Map<Integer, Integer> bindings;

	public SettingsState(Map<String, Object> values, Map<Integer, Integer> bindings)
	{
		this.values = values;
		this.bindings = bindings;
	}

	public boolean flag(String key)
	{
		// Unboxing throws when the key is missing or holds something other than a Boolean.
		return (Boolean) values.get(key);
	}

	public float number(String key)
	{
		// Any Number is accepted, so an Integer saved here reads as, say, 1.0.
		return ((Number) values.get(key)).floatValue();
	}

	public int choice(String key)
	{
		// A Float here is truncated, so 2.7 reads as index 2.
		return ((Number) values.get(key)).intValue();
	}

	/** This state with one setting changed. */
	public SettingsState with(String key, Object value)
	{
		// The old state's map is copied, so it stays as it was; the bindings map is shared.
		LinkedHashMap<String, Object> changed = new LinkedHashMap<>(values);
		changed.put(key, value);
		return new SettingsState(changed, bindings);
	}

	public SettingsState withBindings(Map<Integer, Integer> bindings)
	{
		// values is shared with this state, not copied.
		return new SettingsState(values, bindings);
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		JSONObject keys = new JSONObject();
		try
		{
			for(Map.Entry<String, Object> value : values.entrySet())
			{
				json.put(value.getKey(), value.getValue());
			}
			for(Map.Entry<Integer, Integer> binding : bindings.entrySet())
			{
				// JSON keys must be strings, so key code 62 is written as "62".
				keys.put(String.valueOf(binding.getKey()), binding.getValue());
			}
			return json.put("bindings", keys);
		}
		catch(JSONException e)
		{
			// A JSONException, such as for a non-finite float, is wrapped as unchecked.
			throw new IllegalStateException(e);
		}
	}

	/** The state saved in json, the defaults for what it lacks. */
	public static SettingsState fromJson(JSONObject json)
	{
		LinkedHashMap<String, Object> values = new LinkedHashMap<>();
		for(Map.Entry<String, Object> setting : DEFAULTS.entrySet())
		{
			// opt gives null for a missing key, and the default is then kept.
			Object saved = json.opt(setting.getKey());
			Object value = setting.getValue();
			// Saved numbers take the default's type: 1 becomes 1.0F for a Float setting, 2.0
			// becomes 2 for an Integer one. A saved value that is not a Number there throws
			// ClassCastException; other types are kept as saved.
			values.put(setting.getKey(), saved == null ? value : value instanceof Float ? (Object) ((Number) saved).floatValue()
					: value instanceof Integer ? (Object) ((Number) saved).intValue() : saved);
		}
		LinkedHashMap<Integer, Integer> bindings = new LinkedHashMap<>();
		JSONObject keys = json.optJSONObject("bindings");
		// A missing bindings object leaves the map empty.
		for(Iterator<String> it = keys == null ? null : keys.keys(); it != null && it.hasNext();)
		{
			String key = it.next();
			// A key that is not a number throws NumberFormatException, and a value that is not an
			// int reads as 0.
			bindings.put(Integer.valueOf(key), keys.optInt(key));
		}
		return new SettingsState(values, bindings);
	}

	private static SharedPreferences preferences(Context context)
	{
		return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public static SettingsState load(Context context)
	{
		try
		{
			// With nothing saved, "{}" gives every default and no bindings.
			return fromJson(new JSONObject(preferences(context).getString("state", "{}")));
		}
		catch(JSONException e)
		{
			// Stored text that is not valid JSON also falls back to all defaults.
			return fromJson(new JSONObject());
		}
	}

	public void save(Context context)
	{
		// apply writes the preferences in the background and does not report failure.
		preferences(context).edit().putString("state", toJson().toString()).apply();
	}
}
