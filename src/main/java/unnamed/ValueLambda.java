/*
 * Builds the decoration for a text field. Given the inner field content and a composer, it emits
 * one top-start box node whose children are an optional muted hint, read from a string resource,
 * followed by the field itself. The hint is composed while name's current value is blank.
 */
package unnamed;

import apk.apkvision.portal.R;

/** The profile name field's decoration: a hint under the field while the name is blank. */
public final class ValueLambda implements ThreeArgFunction
{
	public final MutableValueState name;

	public final byte kind;

	public ValueLambda(MutableValueState name, byte kind)
	{
		this.name = name;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object field, Object c, Object changed)
	{
		Composer composer = (Composer) c;
		Layouts.node(composer, NodeFactoryHolder.FACTORY, BoxLayouts.boxMeasurePolicy(ComposeNode.TopStart, false),
				EmptyModifier.INSTANCE, null, null, () -> {
					if(StringUtils.isBlank((String) name.getValue()))
					{
						// The two branches open groups with distinct keys, so the composer can
						// tell "hint shown" from "hint absent" when blankness flips between
						// compositions.
						composer.startReplaceableGroup(-3401);
						TextComposables.Text(StringResources.stringResource(R.string.profile_name_hint, composer), null, 0L, 0L, 0L, 0L,
								0, false, 0, 0, StringResources.textStyle(500, 8, FontSpec.sp(14), ColorPalette.TEXT_MUTED),
								composer, 0, 0, 131070);
					}
					else
					{
						composer.startReplaceableGroup(-3402);
					}
					// Both branches close their group here before the field is invoked, which
					// keeps the groups balanced whichever branch ran.
					composer.endReplaceableGroup(false);
					((kotlin.jvm.functions.Function2) field).invoke(composer, 0);
				});
		return UnitResult.INSTANCE;
	}
}
