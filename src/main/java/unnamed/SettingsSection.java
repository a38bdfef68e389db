/*
 * An enum of five panel sections; ENTRIES copies values() once into an unmodifiable list in
 * declaration order.
 */
package unnamed;

import apk.apkvision.portal.R;
import java.util.List;

/** The settings panel's sections, in the sidebar's order, each with a short icon text and a title. */
public enum SettingsSection
{
	/**
	 * Declaration order is the order ENTRIES keeps.
	 */
	OVERLAY("\u25a3", R.string.sec_overlay), PICTURE("\u25d0", R.string.sec_picture), CONTROLS("\u271a", R.string.sec_controls),
	GAMEPAD("\u25ce", R.string.sec_gamepad), ABOUT("\u24d8", R.string.sec_about);

	/**
	 * OVERLAY, the first constant.
	 */
	public static final SettingsSection DEFAULT_SECTION = OVERLAY;

	/** The sections in order. */
	public static final List<SettingsSection> ENTRIES = List.of(values());

	public final String icon;

	public final int titleRes;

	SettingsSection(String icon, int titleRes)
	{
		this.icon = icon;
		this.titleRes = titleRes;
	}
}
