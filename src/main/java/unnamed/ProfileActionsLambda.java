/*
 * Runs one of three button actions chosen by kind. The three untyped fields change their types
 * with that kind.
 */
package unnamed;

import android.content.Context;
import java.util.LinkedHashMap;

/**
 * Profile and key binding buttons: kind 9 loads the named profile and hands it to onLoad, 10
 * deletes it and lists the profiles again, 11 clears the key bindings.
 */
public final class ProfileActionsLambda implements ValueSupplier
{
	public final Object first;

	public final Object second;

	public final Object third;

	public final byte kind;

	public ProfileActionsLambda(Object first, Object second, Object third, byte kind)
	{
		this.first = first;
		this.second = second;
		this.third = third;
		this.kind = kind;
	}

	@Override
	public Object invoke()
	{
		switch(kind)
		{
			case 9 -> {
				ControlProfile profile = ControlProfile.load((Context) first, (String) second);
				// When load gives null, onLoad is not called and nothing changes.
				if(profile != null)
				{
					((ValueTransformer) third).invoke(profile);
				}
			}
			case 10 -> {
				// The list is read again only after the delete, so the removed name is gone from
				// the names stored in third.
				ControlProfile.delete((Context) first, (String) second);
				((MutableValueState) third).setValue(ControlProfile.names((Context) first));
			}
			default -> {
				// Every kind other than 9 and 10 lands here. The pending binding change and third
				// are cleared before onUpdate gets the state with an empty binding map.
				ChangeBindingLambda.pending = null;
				((MutableValueState) third).setValue(null);
				((ValueTransformer) first).invoke(((SettingsState) second).withBindings(new LinkedHashMap<>()));
			}
		}
		return UnitResult.INSTANCE;
	}
}
