/*
 * A stateless Canvas whose every method throws UnsupportedOperationException, so any drawing,
 * transform, clipping or save and restore call made through it fails at once rather than being
 * ignored. INSTANCE is the shared singleton; with no instance fields, one object serves all
 * callers.
 */
package unnamed;

public final class ThrowingCanvas implements Canvas {

    public static final ThrowingCanvas INSTANCE = new ThrowingCanvas();

	@Override
	public final void translate(float dx, float dy) {
		// Each method throws before touching its arguments, so null arguments still yield
		// UnsupportedOperationException, never NullPointerException.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void scale(float sx, float sy) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void setRotation(float degrees) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void concatMatrix(float[] matrix) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void skip() {
		// skip and reset also throw, so even calls that would change nothing are reported.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void reset() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawPath(Path path, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawLine(long from, long to, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRect(float left, float top, float right, float bottom, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clipRect(float left, float top, float right, float bottom, int rule) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawPathClip(Path path) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawArc(float left, float top, float right, float bottom, float start, float sweep, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawText(Text text, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawGlyphs(float x, long position, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void save() {
		// save and restore both throw, so no save stack is kept and nothing needs balancing.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void restore() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawImage(Image image, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawImageRect(Image image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint) {
		// The exceptions carry no message; the method name in the stack trace shows which call was
		// made.
		throw new UnsupportedOperationException();
	}
}
