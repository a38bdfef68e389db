package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.graphics.Rect;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for Compose foundation's BasicTextField(String), on an Android EditText. */
public final class TextFields
{
	/**
	 * An editable text in style, in a box with modifier: typing calls onValueChange with the new text,
	 * and a new value shows in the field. decorationBox, when given, is called with the field (a
	 * body taking the app's Composer and changed flags) to place it. Keyboard options and actions,
	 * line counts (0 here), visual transformation and text layout callback keep their defaults.
	 */
	public static void basicTextField(String value, ValueTransformer onValueChange, Modifier modifier, boolean readOnly,
			AnnotatedStringRef style, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
			Object visualTransformation, Object onTextLayout, SolidBrush cursorBrush, ComposableLambda decorationBox,
			Composer composer, int changed)
	{
		long color = style.color != AnnotatedStringRef.UNSPECIFIED_COLOR ? style.color
				: ((ColorValue) composer.consume(ContentLocals.CONTENT_COLOR)).packed;
		TwoArgFunction field = (c, flags) -> EmbeddedViewHost.embed(context -> {
			EditText edit = new Field((android.content.Context) context);
			TextNode text = new TextNode();
			text.set(new Object[] {"", style, color, 1});
			StyledTextPaint paint = text.paint();
			edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, paint.getTextSize());
			edit.setTypeface(paint.getTypeface());
			edit.setTextColor(ColorConversion.toArgb(color));
			edit.setBackground(null);
			edit.setPadding(0, 0, 0, 0);
			edit.setSingleLine(singleLine);
			// Read-only makes the field unfocusable here, unlike BasicTextField, whose read-only
			// field can still be focused and copied from.
			edit.setFocusable(!readOnly);
			// Below API 29, or with a null brush, the platform cursor stays, unlike
			// BasicTextField, which draws its cursor with cursorBrush.
			if(cursorBrush != null && android.os.Build.VERSION.SDK_INT >= 29)
			{
				GradientDrawable cursor = new GradientDrawable();
				cursor.setColor(ColorConversion.toArgb(cursorBrush.color));
				cursor.setSize(Math.round(2 * MeasureScope.density), 0);
				edit.setTextCursorDrawable(cursor);
			}
			edit.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }

				@Override
				public void afterTextChanged(Editable s)
				{
					// The tag holds the latest composition's callback.
					if(edit.getTag() != null)
					{
						((ValueTransformer) edit.getTag()).invoke(s.toString());
					}
				}
			});
			return edit;
		}, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1F), view -> {
			EditText edit = (EditText) view;
			if(!edit.getText().toString().equals(value))
			{
				edit.setText(value);
				edit.setSelection(value.length());
			}
			edit.setTag(onValueChange);
			return UnitResult.INSTANCE;
		}, (Composer) c);
		// keyboardOptions, keyboardActions, maxLines, minLines, visualTransformation and
		// onTextLayout are ignored, unlike BasicTextField, which applies them.
		Layouts.node(composer, NodeFactoryHolder.FACTORY, BoxLayouts.boxMeasurePolicy(ComposeNode.TopStart, true), modifier, null,
				null, () -> {
					if(decorationBox == null)
					{
						field.invoke(composer, 0);
					}
					else
					{
						decorationBox.invoke(field, composer, 0);
					}
				});
	}

	/**
	 * The field's editor: while it has focus, an input session (ViewStateCollector) gives its input
	 * connections and shows the keyboard; a long press selects its text and shows the selection
	 * toolbar (TextToolbarController).
	 */
	static final class Field extends EditText implements SelectionSource
	{
		final ViewLifecycle lifecycle = new ViewLifecycle(this);

		final ViewStateCollector collector = new ViewStateCollector(this, lifecycle, CoroutineScopeKt.MainScope());

		final TextToolbarController toolbar = new TextToolbarController(this, callback -> callback, () -> this);

		Job session;

		Job selection;

		Field(android.content.Context context)
		{
			super(context);
			setOnFocusChangeListener((view, focused) -> {
				if(focused)
				{
					SessionRequest request = super::onCreateInputConnection;
					session = BuildersKt.launch(collector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
							(scope, continuation) -> collector.collectWith(request, (Continuation) continuation));
				}
				else if(session != null)
				{
					session.cancel(null);
				}
			});
			setOnLongClickListener(view -> {
				// Selects all the text, unlike BasicTextField, whose long press selects the word
				// under it.
				selectAll();
				if(selection != null)
				{
					selection.cancel(null);
				}
				selection = ToolbarSessionBlock.show(collector, toolbar, this);
				return true;
			});
		}

		@Override
		public InputConnection onCreateInputConnection(EditorInfo info)
		{
			InputConnection connection = lifecycle.createInputConnection(info);
			return connection != null ? connection : super.onCreateInputConnection(info);
		}

		@Override
		public CharSequence text()
		{
			return getText();
		}

		@Override
		public int selectionStart()
		{
			return getSelectionStart();
		}

		@Override
		public int selectionEnd()
		{
			return getSelectionEnd();
		}

		@Override
		public void update(CharSequence text, int selectionStart, int selectionEnd)
		{
			setText(text);
			setSelection(selectionStart, selectionEnd);
		}

		@Override
		public Rect contentBounds(Object coordinates)
		{
			return new Rect(0, 0, getWidth(), getHeight());
		}
	}
}
