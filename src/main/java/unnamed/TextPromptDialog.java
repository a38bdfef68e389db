/*
 * Remembers one text state seeded from the prompt and builds the dialog's content lambda. That
 * lambda draws a 320-wide panel column: title, text field, divider and a row of two buttons. Both
 * buttons and the dialog's own dismiss read or clear the same state through the given callbacks.
 */
package unnamed;

/**
 * The engine's text prompt: a dialog with the prompt's title, a text field, a divider and OK and
 * Cancel; OK hands onConfirm the text, Cancel or back hands onDismiss null.
 */
public final class TextPromptDialog
{
	public static void Content(TextPrompt prompt, ValueTransformer onDismiss, ValueTransformer onConfirm, Composer composer, int changed)
	{
		Object remembered = composer.rememberedValue();
		// The text is seeded only on the first composition; a later prompt.text does not reset
		// what the user typed.
		if(remembered == ComposerDefaults.Empty)
		{
			remembered = StateFactory.mutableStateOf(prompt.text);
			composer.updateRememberedValue(remembered);
		}
		MutableValueState text = (MutableValueState) remembered;
		ComposableLambda content = ComposableLambdas.rememberComposableLambda(-3301, (TwoArgFunction) (c, flags) -> {
			Composer inner = (Composer) c;
			Modifier box = PaddingModifiers.paddingBoth(ModifierUtils.background(SizeModifiers.width(EmptyModifier.INSTANCE, 320F),
					ColorPalette.PANEL, ShapeDefaults.fromToken(3, inner)), 20F, 16F);
			Layouts.node(inner, NodeFactoryHolder.FACTORY, LayoutFactory.rememberedLayout(ModifierFactory.TOP_ARRANGEMENT,
					ComposeNode.Start, inner, 0), box, null, null, () -> {
						TextComposables.Text(prompt.title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
								StringResources.textStyle(700, 12, FontSpec.sp(16), 0L), inner, 0, 0, 131070);
						// Each edit is written back into text, so the field shows and keeps the
						// latest value.
						TextFields.basicTextField((String) text.getValue(), new StateValueSetter(text, (byte) 7),
								PaddingModifiers.paddingBoth(SettingsComposables.fieldBackground(ColorPalette.INPUT_BACKGROUND,
										SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1F)), 12F, 10F), false,
								StringResources.textStyle(600, 12, FontSpec.sp(14), 0L), null, null, true, 0, 0, null, null,
								new SolidBrush(ColorPalette.ACCENT), null, inner, 0);
						// DialogContentFactory kinds 2, 3 and 4 draw the divider and the two
						// button labels.
						new DialogContentFactory((byte) 2).invoke(new DividerStyle(ColorPalette.BORDER), inner, 0);
						Layouts.node(inner, NodeFactoryHolder.FACTORY, MeasurePolicyFactory.rowPolicy(ModifierFactory.START_ARRANGEMENT,
								ComposeNode.CenterVertically, inner, 0), EmptyModifier.INSTANCE, null, null, () -> {
									// OK reads text when clicked, so it hands on what was typed
									// last.
									SettingsComposables.TextButton(() -> onConfirm.invoke(text.getValue()), null, true, null, null, null,
											new ComposableLambda(-3302, true, new DialogContentFactory((byte) 3)), inner, 0);
									SettingsComposables.TextButton(() -> onDismiss.invoke(null), null, true, null, null, null,
											new ComposableLambda(-3303, true, new DialogContentFactory((byte) 4)), inner, 0);
								});
					});
			return UnitResult.INSTANCE;
		}, composer);
		// A dismiss from the dialog itself also hands onDismiss null, the same answer as Cancel.
		ComposableLambdas.Dialog(() -> onDismiss.invoke(null), new DialogProperties(), content, composer, 0);
	}
}
