/*
 * Shows this item's section on click and remembers it for the next time the panel opens.
 */
package unnamed;

/** A sidebar item's click: shows its section, and the panel opens on it next time. */
public final class SectionSelectHandler implements ValueSupplier
{
	public final SettingsSection section;

	public final ValueState selected;

	public final byte kind;

	public SectionSelectHandler(SettingsSection section, ValueState selected, byte kind)
	{
		this.section = section;
		this.selected = selected;
		this.kind = kind;
	}

	@Override
	public Object invoke()
	{
		((MutableValueState) selected).setValue(section);
		// The static field outlives this composition, so the panel can open on this section later.
		SettingsComposables.selectedSection = section;
		return UnitResult.INSTANCE;
	}
}
