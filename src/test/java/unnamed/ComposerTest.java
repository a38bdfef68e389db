/*
 * Exercises the composer's restart groups and composition locals through reader, a hand-written
 * restartable composable that records each value it reads into a list. Each test sets content on a
 * NodeApplier over a bare UiNode, then writes to state. It idles the main looper so pending
 * recompositions run before the recorded list is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest
{
	/**
	 * This factory supplies "default" wherever no provider for the key is in scope.
	 */
	static final CompositionLocalKey LOCAL = new CompositionLocalKey(() -> "default");

	/** A restartable composable as compiled code writes it: records what it reads. */
	static void reader(ValueState state, List<Object> seen, Composer composer, int changed)
	{
		composer.startRestartGroup(100);
		if(composer.shouldExecute(changed & 1, true))
		{
			// A null state makes reader consume the local instead, so one helper serves both the
			// local test and the state test.
			seen.add(state == null ? composer.consume(LOCAL) : state.getValue());
		}
		else
		{
			// The skip path still reaches endRestartGroup below, so the group stays balanced.
			composer.skipToGroupEnd();
		}
		ScopeUpdate scope = composer.endRestartGroup();
		// When the composer returns a scope, it gets a block that reruns reader with the same
		// state and list, with bit 0 of changed set.
		if(scope != null)
		{
			scope.updateBlock = (TwoArgFunction) (c, flags) -> {
				reader(state, seen, (Composer) c, LangSupport.updateFlags(changed | 1));
				return UnitResult.INSTANCE;
			};
		}
	}

	@Test
	public void providedValueReachesConsumeAndFollowsStateWrites()
	{
		MutableValueState provided = StateFactory.mutableStateOf("first");
		List<Object> seen = new ArrayList<>();
		ComposeHost.setContent(new NodeApplier(new UiNode()), (TwoArgFunction) (c, flags) -> {
			Composer composer = (Composer) c;
			reader(null, seen, composer, 0);
			LocalProviders.provide(LOCAL.provides(provided.getValue()), ComposableLambdas.rememberComposableLambda(7,
					(TwoArgFunction) (inner, f) -> {
						reader(null, seen, (Composer) inner, 0);
						return UnitResult.INSTANCE;
					}, composer), composer, 0);
			return UnitResult.INSTANCE;
		});
		// Composition order gives the outer read the key's default first, then the inner read the
		// provided value.
		assertEquals(List.of("default", "first"), seen);

		// Writing the state that fed provides invalidates the provider; after the looper idles,
		// the inner reader has run again and recorded the new value.
		provided.setValue("second");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("second", seen.get(seen.size() - 1));
	}

	@Test
	public void restartScopeRerunsAfterStateWrite()
	{
		MutableValueState state = StateFactory.mutableStateOf(1);
		List<Object> seen = new ArrayList<>();
		ComposeHost.setContent(new NodeApplier(new UiNode()), (TwoArgFunction) (c, flags) -> {
			reader(state, seen, (Composer) c, 0);
			return UnitResult.INSTANCE;
		});
		state.setValue(2);
		shadowOf(Looper.getMainLooper()).idle();
		// The first composition records 1 and the restart after the write records 2, with nothing
		// recorded in between.
		assertEquals(List.of(1, 2), seen);
	}

	@Test
	public void resolveKeepsHolderOnlyWhileItFits()
	{
		// For static values resolve reuses the previous holder while the values compare equal: new
		// String("a") keeps constant, while "b" replaces it.
		Value constant = LOCAL.resolve(new ProvidedValue(LOCAL, "a", false, null, null, false), null);
		assertSame(constant, LOCAL.resolve(new ProvidedValue(LOCAL, new String("a"), false, null, null, false), constant));
		assertNotSame(constant, LOCAL.resolve(new ProvidedValue(LOCAL, "b", false, null, null, false), constant));

		// A provides value gets its own kind of holder, and a later provides call reuses it and
		// updates it in place, so dynamic.get() returns y.
		Value dynamic = LOCAL.resolve(LOCAL.provides("x"), constant);
		assertNotSame(constant, dynamic);
		assertSame(dynamic, LOCAL.resolve(LOCAL.provides("y"), dynamic));
		assertEquals("y", dynamic.get());

		// Computed requests keep the holder only for the same function instance; a new lambda with
		// the same body replaces it.
		ValueTransformer compute = owner -> "computed";
		Value computed = LOCAL.resolve(LOCAL.newRequest(compute), dynamic);
		assertSame(computed, LOCAL.resolve(LOCAL.newRequest(compute), computed));
		assertNotSame(computed, LOCAL.resolve(LOCAL.newRequest(owner -> "computed"), computed));
	}
}
