/*
 * Keeps a name with a whole SettingsState, but applyTo carries over only the KEYS entries and the
 * bindings; every other setting of the target stays as it was. Each profile is one JSON file named
 * after it under files/profiles. save writes that file, load reads it back and names lists it.
 * load returns null rather than throwing when the file is missing or unreadable.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Named control settings: the touch pad, camera and look settings and the key bindings, saved as
 * a file each under the files folder's profiles/.
 */
public final class ControlProfile
{
	public static final String DEFAULT_NAME = "Default";

	/** The settings a profile carries. */
	public static final String[] KEYS = {"pad_sensitivity", "pad_invert", "camera_speed", "camera_smooth", "look_sensitivity",
			"look_invert"};

	public final String name;

	public final SettingsState settings;

	public ControlProfile(String name, SettingsState settings)
	{
		this.name = name;
		this.settings = settings;
	}

	/** state with this profile's control settings and bindings applied. */
	public SettingsState applyTo(SettingsState state)
	{
		for(String key : KEYS)
		{
			state = state.with(key, settings.values.get(key));
		}
		return state.withBindings(settings.bindings);
	}

	private static File folder(Context context)
	{
		return new File(context.getFilesDir(), "profiles");
	}

	public void save(Context context, String as) throws IOException
	{
		// Creates the folder so the first save works; its result is not checked, so a failure
		// surfaces as the write's IOException.
		folder(context).mkdirs();
		// The name goes into the file name as given plus .json, and saving under an existing name
		// overwrites that file.
		Files.write(new File(folder(context), as + ".json").toPath(), settings.toJson().toString().getBytes(StandardCharsets.UTF_8));
	}

	public static ControlProfile load(Context context, String name)
	{
		try
		{
			byte[] text = Files.readAllBytes(new File(folder(context), name + ".json").toPath());
			return new ControlProfile(name, SettingsState.fromJson(new JSONObject(new String(text, StandardCharsets.UTF_8))));
		}
		catch(IOException | JSONException e)
		{
			return null;
		}
	}

	public static void delete(Context context, String name)
	{
		// A missing file is ignored, since File.delete just returns false.
		new File(folder(context), name + ".json").delete();
	}

	/** The saved profiles' names, sorted. */
	public static List<String> names(Context context)
	{
		ArrayList<String> names = new ArrayList<>();
		String[] files = folder(context).list();
		// list gives null while the folder does not exist yet, and that counts as no profiles.
		for(String file : files == null ? new String[0] : files)
		{
			if(file.endsWith(".json"))
			{
				// Drops the five characters of ".json", so Race.json lists as Race.
				names.add(file.substring(0, file.length() - 5));
			}
		}
		// Natural String order, so names with capital letters sort before those in lower case.
		Collections.sort(names);
		return names;
	}
}
