/*
 * The first constructor always sets kind to 0, so only the second can reach the drawing branch.
 * Any kind other than 2 replays DriverInfo with changed | 1. Kind 2 composes its text lines
 * directly inside groups keyed by whether the list is empty.
 */
package unnamed;

import apk.apkvision.portal.R;
import java.util.List;

/**
 * Kind 2: the connected controllers card, one line per controller, or a line saying none is
 * connected. Otherwise it recomposes SettingsComposables.DriverInfo with its fields.
 */
public final class DriverInfoLambda implements TwoArgFunction
{
	public final int changed;

	public final List list;

	public final byte kind;

	public DriverInfoLambda(int changed, List fields)
	{
		this.changed = changed;
		this.list = fields;
		this.kind = 0;
	}

	public DriverInfoLambda(List devices, byte kind)
	{
		this.changed = 0;
		this.list = devices;
		this.kind = kind;
	}

	@Override
	public Object invokeWithFlags(Object c, Object flags)
	{
		Composer composer = (Composer) c;
		if(kind != 2)
		{
			SettingsComposables.DriverInfo(list, composer, LangSupport.updateFlags(changed | 1));
			return UnitResult.INSTANCE;
		}
		// When the low bits of flags say nothing needs running, the body is skipped and
		// skipToGroupEnd keeps the composer's position in step.
		if(!composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2))
		{
			composer.skipToGroupEnd();
			return UnitResult.INSTANCE;
		}
		// Built once and shared by every device line.
		AnnotatedStringRef style = StringResources.textStyle(600, 12, FontSpec.sp(14), 0L);
		if(list.isEmpty())
		{
			// The empty and non-empty cases open groups with different keys, closed together after
			// the if, so the composer can tell them apart.
			composer.startReplaceableGroup(-1520);
			TextComposables.Text(StringResources.stringResource(R.string.pad_none, composer), null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
					StringResources.textStyle(500, 8, FontSpec.sp(13), ColorPalette.TEXT_MUTED), composer, 0, 0, 131070);
		}
		else
		{
			composer.startReplaceableGroup(-1521);
			for(Object device : list)
			{
				// One Text per entry, in list order; each entry is cast to String.
				TextComposables.Text((String) device, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0F, 6F, 1), 0L, 0L, 0L, 0L, 0,
						false, 0, 0, style, composer, 0, 0, 131068);
			}
		}
		composer.endReplaceableGroup(false);
		return UnitResult.INSTANCE;
	}
}
