package unnamed;

import android.os.Looper;
import android.view.ActionMode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the text toolbar provider's suspend lambdas, told apart by kind. Kind 0 is one toolbar
 * session (run under the controller's TaskMutex): it starts the floating toolbar (posted as the
 * controller's pendingTask when off the main thread), waits until the session is closed or cancelled,
 * then ends the toolbar. Kind 1 is the caller's side: it shows the toolbar for a field through
 * observeSelection; see {@link #show}.
 */
public final class ToolbarSessionBlock extends SuspendLambda
		implements Function1<Object, Object>, Function2<Object, Object, Object>, ResumeHandle
{
	private final TextToolbarController controller;

	private final SelectionSource request;

	private final byte kind;

	private int label;

	public ToolbarSessionBlock(TextToolbarController controller, SelectionSource request, Continuation<Object> completion,
			byte kind)
	{
		super(kind == 0 ? 1 : 2, completion);
		this.controller = controller;
		this.request = request;
		this.kind = kind;
	}

	/**
	 * The entry for a text field: shows the floating text toolbar for request's selection in scope, until
	 * the user picks an item or dismisses it, or the returned job is cancelled (cancel it when the
	 * selection goes). A later call for the same controller ends the earlier toolbar.
	 */
	public static Job show(CoroutineScope scope, TextToolbarController controller, SelectionSource request)
	{
		return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				new ToolbarSessionBlock(controller, request, null, (byte) 1));
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Continuation create(Continuation<?> completion)
	{
		return new ToolbarSessionBlock(controller, request, (Continuation<Object>) completion, kind);
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Continuation create(Object value, Continuation<?> completion)
	{
		return create(completion);
	}

	@Override
	public Object invoke(Object completion)
	{
		return ((ToolbarSessionBlock) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invoke(Object scope, Object completion)
	{
		return invoke(completion);
	}

	@Override
	protected Object invokeSuspend(Object result)
	{
		Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
		if (label != 0)
		{
			try
			{
				ResultKt.throwOnFailure(result);
			}
			finally
			{
				if (kind == 0)
				{
					end();
				}
			}
			return Unit.INSTANCE;
		}
		ResultKt.throwOnFailure(result);
		label = 1;
		if (kind != 0)
		{
			return controller.observeSelection(request, this) == suspended ? suspended : Unit.INSTANCE;
		}
		Object outcome;
		try
		{
			outcome = begin();
		}
		catch (Throwable failure)
		{
			end();
			throw failure;
		}
		if (outcome == suspended)
		{
			return suspended;
		}
		end();
		return Unit.INSTANCE;
	}

	/** Starts the toolbar and waits for the session to close; Unit at once when no toolbar starts. */
	private Object begin()
	{
		ResourceCloser session = new ResourceCloser();
		ToolbarRequest callback = (ToolbarRequest) controller.valueTransformer.invoke(
				new ToolbarRequest(controller, request, session));
		controller.stateObserver.start();
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			controller.pendingTask = new BackgroundTask(controller, callback, session, (byte) 0);
			controller.view.post(controller.pendingTask);
		}
		else
		{
			controller.actionMode = controller.view.startActionMode(new ToolbarActionModeCallback(callback),
					ActionMode.TYPE_FLOATING);
			if (controller.actionMode == null)
			{
				return Unit.INSTANCE;
			}
		}
		return session.channel.receive(this);
	}

	/** Ends the toolbar (on the main thread, after a start still queued there) and stops observing. */
	private void end()
	{
		controller.view.removeCallbacks(controller.pendingTask);
		controller.hideRunnable = () -> {
			ActionMode mode = controller.actionMode;
			controller.actionMode = null;
			if (mode != null)
			{
				mode.finish();
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			controller.hideRunnable.run();
		}
		else
		{
			controller.view.post(controller.hideRunnable);
		}
		controller.stateObserver.stop();
		controller.stateObserver.clear();
	}
}
