/*
 * Saves the profile under the typed name with surrounding spaces trimmed, then empties the name
 * field and reads the profile list from disk again so the new file appears. When the save throws
 * IOException it returns at once, leaving the name in the field and the list unchanged.
 */
package unnamed;

import android.content.Context;
import java.io.IOException;

/** The profiles card's Save: saves the current controls under the typed name and lists the profiles again. */
public final class ContextActionLambda implements ValueSupplier
{
	public final Context context;

	public final ControlProfile profile;

	public final MutableValueState name;

	public final ValueState profiles;

	public final byte kind;

	public ContextActionLambda(Context context, ControlProfile profile, MutableValueState name, ValueState profiles, byte kind)
	{
		this.context = context;
		this.profile = profile;
		this.name = name;
		this.profiles = profiles;
		this.kind = kind;
	}

	@Override
	public Object invoke()
	{
		try
		{
			profile.save(context, ((String) name.getValue()).trim());
		}
		catch(IOException e)
		{
			return UnitResult.INSTANCE;
		}
		name.setValue("");
		((MutableValueState) profiles).setValue(ControlProfile.names(context));
		return UnitResult.INSTANCE;
	}
}
