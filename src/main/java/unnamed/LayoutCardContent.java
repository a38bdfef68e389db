/*
 * Lays out one of two bodies from four untyped fields whose types depend on kind. When the
 * composer lets the group be skipped, nothing is emitted. Kind 0 builds a top-start box with first
 * as its modifier, drawing the content lambda and then the context menu. Any other kind reads
 * fourth as a ControlProfile and second as the edit action.
 */
package unnamed;

import apk.apkvision.portal.R;

/**
 * Two composable bodies, told apart by kind. Kind 0: the library's text context menu box (modifier, anchor state,
 * content, ContentHolder). Kind 2: the touch layout card, the current profile's name and a button
 * to edit the layout (state, onEditLayout, onProfileChange, profile).
 */
public final class LayoutCardContent implements TwoArgFunction
{
	public final Object first;

	public final Object second;

	public final Object third;

	public final Object fourth;

	public final byte kind;

	public LayoutCardContent(Object first, Object second, Object third, Object fourth, byte kind)
	{
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.kind = kind;
	}

	@Override
	public Object invokeWithFlags(Object c, Object flags)
	{
		Composer composer = (Composer) c;
		// When shouldExecute declines for these flag bits, skipToGroupEnd keeps what the group
		// showed last time.
		if(!composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2))
		{
			composer.skipToGroupEnd();
			return UnitResult.INSTANCE;
		}
		if(kind == 0)
		{
			MutableValueState anchor = (MutableValueState) second;
			// The menu gets anchor::getValue, not the value itself, so it reads the anchor's
			// current state whenever it asks.
			Layouts.node(composer, NodeFactoryHolder.FACTORY, BoxLayouts.boxMeasurePolicy(ComposeNode.TopStart, true),
					(Modifier) first, null, null, () -> {
						((ComposableLambda) third).invoke(composer, 0);
						((ContentHolder) fourth).ContextMenu(anchor::getValue, composer, 0);
					});
			return UnitResult.INSTANCE;
		}
		// Every kind other than 0 takes this path, not only kind 2.
		ControlProfile profile = (ControlProfile) fourth;
		TextComposables.Text(StringResources.stringResourceFormat(R.string.layout_profile, new Object[] {profile.name}, composer),
				PaddingModifiers.padding(EmptyModifier.INSTANCE, 0F, 8F, 1), 0L, 0L, 0L, 0L, 0, false, 0, 0,
				StringResources.textStyle(600, 12, FontSpec.sp(14), 0L), composer, 0, 0, 131068);
		// Defaults 20 sets bits 4 and 16: no modifier and always enabled; bit 8 is clear, so
		// filled stays true and the button is accent.
		StringResources.PanelButton(StringResources.stringResource(R.string.layout_edit, composer), (ValueSupplier) second, null,
				true, false, true, composer, 0, 20);
		return UnitResult.INSTANCE;
	}
}
