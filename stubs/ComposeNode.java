package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for Compose UI's node setters and alignment constants under the app's holder name. */
public final class ComposeNode
{
	public static final BiCallback SetLayout = new BiCallback((byte) 0);

	public static final BiCallback SetLocals = new BiCallback((byte) 1);

	public static final BiCallback SetCompositeKeyHash = new BiCallback((byte) 2);

	public static final BiCallback SetModifier = new BiCallback((byte) 3);

	public static final BiCallback SetText = new BiCallback((byte) 4);

	public static final HorizontalAlignment Start = new HorizontalAlignment(-1F);

	public static final HorizontalAlignment CenterHorizontally = new HorizontalAlignment(0F);

	public static final VerticalAlignment Top = new VerticalAlignment(-1F);

	public static final VerticalAlignment CenterVertically = new VerticalAlignment(0F);

	public static final Alignment TopStart = new Alignment(-1F, -1F);

	public static final Alignment Center = new Alignment(0F, 0F);

	/** kotlinx's Job.Key: a coroutine context's job. */
	public static final Job.Key JobKey = Job.Key;

	/** ToggleableState.Off, the semantics state of a control that is off. */
	public static final NamedSymbol OffState = new NamedSymbol("Off", (byte) 1);

	/** structuralEqualityPolicy(), the one policy StateRecordHolder takes. */
	public static final ComposeNode StructuralPolicy = new ComposeNode();
}
