package unnamed;

/** Stand-in for Compose's clickable, scroll and arrangement helpers. */
public final class ModifierFactory
{
	public static final HorizontalArrangement START_ARRANGEMENT = new HorizontalArrangement();

	public static final VerticalArrangement TOP_ARRANGEMENT = new VerticalArrangement();

	/** clickable(onClick) with its defaults: the mask defaults enabled (true), label and role. */
	public static Modifier clickable(Modifier modifier, boolean enabled, Object label, ValueSupplier onClick, int defaults)
	{
		// label is dropped here; Compose uses it as the click's accessibility label.
		return modifier.then(new ClickableElement(null, (defaults & 1) != 0 || enabled, onClick));
	}

	/** clickable(interactionSource, indication, onClick); the mask defaults enabled (true). */
	public static Modifier clickableWithSource(Modifier modifier, InteractionSource source, Object indication, boolean enabled,
			ValueSupplier onClick, int defaults)
	{
		// indication is dropped, so no press feedback draws, unlike Compose.
		return modifier.then(new ClickableElement(source, (defaults & 4) != 0 || enabled, onClick));
	}

	public static Modifier verticalScroll(Modifier modifier, ScrollState state)
	{
		return modifier.then(new ScrollElement(state));
	}

	public static ScrollState rememberScrollState(Composer composer)
	{
		Object state = composer.rememberedValue();
		if(state == ComposerDefaults.Empty)
		{
			state = new ScrollState();
			composer.updateRememberedValue(state);
		}
		return (ScrollState) state;
	}

	/** onGloballyPositioned: callback gets the placed size of what the modifier wraps. */
	public static Modifier onGloballyPositioned(Modifier modifier, ValueTransformer callback)
	{
		return modifier.then(new PositionCallback(callback));
	}
}
