package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Composer: a thin adapter that hands every call on
 * to a real androidx.compose.runtime.Composer. The fields inserting and compositeKeyHash follow the
 * real composer after every call that can change them.
 */
public final class Composer
{
	public final androidx.compose.runtime.Composer real;

	public boolean inserting;

	public long compositeKeyHash;

	public Composer(androidx.compose.runtime.Composer real)
	{
		this.real = real;
		sync();
	}

	private void sync()
	{
		inserting = real.getInserting();
		compositeKeyHash = real.getCompositeKeyHashCode();
	}

	public Composer startRestartGroup(int key)
	{
		real.startRestartGroup(key);
		sync();
		return this;
	}

	/** The scope to recompose this group with, or null when nothing in it can change. */
	public ScopeUpdate endRestartGroup()
	{
		ScopeUpdateScope scope = real.endRestartGroup();
		sync();
		if(scope == null)
		{
			return null;
		}
		ScopeUpdate update = new ScopeUpdate();
		scope.updateScope((composer, changed) -> {
			update.updateBlock.invoke(new Composer(composer), changed);
			return kotlin.Unit.INSTANCE;
		});
		return update;
	}

	/**
	 * Takes restarted before changed, the reverse of the real shouldExecute, and swaps them back
	 * when passing them on.
	 */
	public boolean shouldExecute(int restarted, boolean changed)
	{
		return real.shouldExecute(changed, restarted);
	}

	public void skipToGroupEnd()
	{
		real.skipToGroupEnd();
		sync();
	}

	public void startReplaceableGroup(int key)
	{
		real.startReplaceGroup(key);
		sync();
	}

	/** Ends a group, or the node started by startReusableNode when node is true. */
	public void endReplaceableGroup(boolean node)
	{
		if(node)
		{
			real.endNode();
		}
		else
		{
			real.endReplaceGroup();
		}
		sync();
	}

	public void startReusableNode()
	{
		real.startReusableNode();
		sync();
	}

	public void createNodeWith(Function0<?> factory)
	{
		real.createNode(factory);
		sync();
	}

	public void useNode()
	{
		real.useNode();
		sync();
	}

	public Object rememberedValue()
	{
		Object value = real.rememberedValue();
		// An unfilled slot gives ComposerDefaults.Empty rather than the runtime's Composer.Empty,
		// so callers must compare against ComposerDefaults.Empty.
		return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerDefaults.Empty : value;
	}

	public void updateRememberedValue(Object value)
	{
		real.updateRememberedValue(value);
	}

	public boolean changed(Object value)
	{
		return real.changed(value);
	}

	public boolean changedInstance(Object value)
	{
		return real.changedInstance(value);
	}

	public boolean changedInt(int value)
	{
		return real.changed(value);
	}

	public boolean changedBoolean(boolean value)
	{
		return real.changed(value);
	}

	public boolean changedFloat(float value)
	{
		return real.changed(value);
	}

	/** The value of local that the nearest provider above gives, or its default. */
	public Object consume(ValueResolver local)
	{
		// Only a CompositionLocalKey works as local here, and the result is read through the Value
		// holder that its real local carries.
		return ((Value) real.consume(((CompositionLocalKey) local).local)).get();
	}

	public CompositionLocalMap currentCompositionLocalMap()
	{
		return real.getCurrentCompositionLocalMap();
	}

	public void startDefaults()
	{
		real.startDefaults();
	}

	public void endDefaults()
	{
		real.endDefaults();
	}

	public boolean getDefaultsInvalid()
	{
		return real.getDefaultsInvalid();
	}
}
