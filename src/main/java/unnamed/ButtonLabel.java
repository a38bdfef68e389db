/*
 * Composes the label as one Text in a style that StringResources.spacedTextStyle builds at 14 sp,
 * with colour and font left unspecified. The row scope and change flags it receives are ignored,
 * so the label is drawn the same way on every call.
 */
package unnamed;

/** A button's content: its label in the content colour. */
public final class ButtonLabel implements ThreeArgFunction
{
	public final String label;

	public ButtonLabel(String label)
	{
		this.label = label;
	}

	@Override
	public Object invoke(Object scope, Object composer, Object changed)
	{
		TextComposables.Text(label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
				StringResources.spacedTextStyle(600, FontSpec.sp(14), AnnotatedStringRef.UNSPECIFIED_COLOR,
						FontSpec.UNSPECIFIED), (Composer) composer, 0, 0, 131070);
		return UnitResult.INSTANCE;
	}
}
