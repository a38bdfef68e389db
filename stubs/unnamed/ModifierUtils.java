package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Stand-in for Compose UI helpers. */
public final class ModifierUtils
{
	/** The rectangle shape. */
	public static final Shape DEFAULT_SHAPE = (width, height) -> {
		Path path = new Path();
		path.addRect(0, 0, width, height, Path.Direction.CW);
		return path;
	};

	/** Fills the bounds, in shape, with color below the content. */
	public static Modifier background(Modifier modifier, long color, Shape shape)
	{
		return modifier.then(new ShapedElement()
		{
			@Override
			public void drawBehind(Canvas canvas, int width, int height)
			{
				paint(canvas, shape, width, height, ColorConversion.toArgb(color), 0F);
			}
		});
	}

	/**
	 * Compose material3's Switch: a pill track with a thumb at its end when checked, at its start
	 * when not; a tap calls onCheckedChange with the opposite. modifier and enabled are slots the
	 * caller leaves to their defaults (none, and enabled).
	 */
	public static void toggleSwitch(boolean checked, ValueTransformer onCheckedChange, Modifier modifier, boolean enabled,
			SwitchColors colors, Composer composer, int changed)
	{
		// enabled is never read here: the track always takes taps, unlike material3's Switch,
		// which ignores them when disabled.
		Modifier track = PaddingModifiers.paddingBoth(background(ModifierFactory.clickable(SizeModifiers.height(SizeModifiers.width(
				modifier == null ? EmptyModifier.INSTANCE : modifier, 52F), 32F), true, null, () -> onCheckedChange.invoke(!checked), 0),
				checked ? colors.checkedTrackColor : colors.uncheckedTrackColor, Shapes.CIRCLE), 4F, 4F);
		// The thumb slides to its side: a channel of targets that InstallProgressJob mode 0 animates to.
		Object remembered = composer.rememberedValue();
		if(remembered == ComposerDefaults.Empty)
		{
			remembered = new Object[] {new ItemHandler(checked ? 1F : -1F), kotlinx.coroutines.channels.ChannelKt.Channel(
					kotlinx.coroutines.channels.Channel.CONFLATED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null),
					StateFactory.mutableStateOf(150), StateFactory.mutableStateOf(null)};
			composer.updateRememberedValue(remembered);
		}
		Object[] thumb = (Object[]) remembered;
		kotlinx.coroutines.channels.Channel channel = (kotlinx.coroutines.channels.Channel) thumb[1];
		channel.offer(checked ? 1F : -1F);
		PaddingModifiers.launchedEffect(new InstallProgressJob(channel, (ItemHandler) thumb[0], (MutableValueState) thumb[2],
				(MutableValueState) thumb[3]), composer, channel);
		Layouts.node(composer, NodeFactoryHolder.FACTORY, BoxLayouts.boxMeasurePolicy(new Alignment(((ItemHandler) thumb[0]).getValue(), 0F), false),
				track, null, null, () -> BoxLayouts.Box(background(SizeModifiers.size(EmptyModifier.INSTANCE, checked ? 24F : 16F),
						checked ? colors.checkedThumbColor : colors.uncheckedThumbColor, Shapes.CIRCLE), composer, 0));
	}

	/** What updateThreadContext gives for a context without thread-context elements. */
	public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

	/** Installs context's thread-context elements on this thread; gives their old values for restoreThreadContext. */
	public static Object updateThreadContext(CoroutineContext context, Object countOrElement)
	{
		return ThreadContextKt.updateThreadContext(context, countOrElement);
	}

	public static void restoreThreadContext(CoroutineContext context, Object oldState)
	{
		ThreadContextKt.restoreThreadContext(context, oldState);
	}

	/** core-ktx's bundleOf: a Bundle of the (String key, value) pairs. */
	public static Bundle bundleOf(ValuePair[] pairs)
	{
		Bundle bundle = new Bundle(pairs.length);
		for(ValuePair pair : pairs)
		{
			String key = (String) pair.first;
			// Every value that is not Parcelable goes through putSerializable, and an IBinder,
			// Size or SizeF throws, unlike core-ktx's bundleOf, which has a typed put for each.
			if(pair.second == null || pair.second instanceof Parcelable)
			{
				bundle.putParcelable(key, (Parcelable) pair.second);
			}
			else if(pair.second instanceof Serializable)
			{
				bundle.putSerializable(key, (Serializable) pair.second);
			}
			else
			{
				throw new IllegalArgumentException("Illegal value type " + pair.second.getClass().getCanonicalName() + " for key \"" + key + "\"");
			}
		}
		return bundle;
	}
}
