package unnamed;

/**
 * Every operation here, including save, restore, reset and skip, throws
 * UnsupportedOperationException. Any drawing routed through this canvas fails at the first call
 * instead of being silently dropped.
 */
public final class ThrowingCanvas implements Canvas {

    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final ThrowingCanvas INSTANCE = new ThrowingCanvas();

	@Override
	public final void translate(float f0, float f1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void scale(float f0, float f1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void setRotation(float f) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void concatMatrix(float[] f) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void skip() {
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
	public final void drawLine(long l0, long l1, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRect(float f0, float f1, float f2, float f3, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clipRect(float f0, float f1, float f2, float f3, int rule) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawPathClip(Path path) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawArc(float f0, float f1, float f2, float f3, float f4, float f5, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawText(Text text, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawGlyphs(float f, long l, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void save() {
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
	public final void drawImageRect(Image image, long l0, long l1, long l2, long l3, Paint paint) {
		throw new UnsupportedOperationException();
	}
}
