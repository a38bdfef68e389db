package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose UI's node setters and alignment constants; an
 * instance is a snapshot mutation policy (StructuralPolicy: equal values are no change).
 */
public class ComposeNode implements SnapshotMutationPolicy<Object>
{
	public static final ComposeNode StructuralPolicy = new ComposeNode();

	@Override
	public boolean equivalent(Object first, Object second)
	{
		return CoreUtils.areEqual(first, second);
	}

	public static final BiCallback SetLayout = new BiCallback((byte) 0);

	public static final BiCallback SetLocals = new BiCallback((byte) 1);

	public static final BiCallback SetCompositeKeyHash = new BiCallback((byte) 2);

	public static final BiCallback SetModifier = new BiCallback((byte) 3);

	public static final HorizontalAlignment Start = new HorizontalAlignment(-1F);

	public static final VerticalAlignment Top = new VerticalAlignment(-1F);

	public static final VerticalAlignment CenterVertically = new VerticalAlignment(0F);

	public static final Alignment TopStart = new Alignment(-1F, -1F);

	public static final Alignment Center = new Alignment(0F, 0F);

	public static final Alignment ContentAlignment = Center;

	/** kotlinx's Job.Key: a coroutine context's job. */
	public static final Job.Key JobKey = Job.Key;

	/** ToggleableState.Off, the semantics state of a control that is off. */
	public static final NamedSymbol OffState = new NamedSymbol("Off", (byte) 1);
}
