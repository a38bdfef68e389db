package unnamed;

/** Stand-in for Compose's Canvas interface: the drawing calls a draw scope makes. */
public interface Canvas
{
	void translate(float dx, float dy);

	void scale(float sx, float sy);

	void setRotation(float degrees);

	void concatMatrix(float[] matrix);

	void skip();

	void reset();

	void drawPath(Path path, Paint paint);

	void drawLine(long from, long to, Paint paint);

	void drawRect(float left, float top, float right, float bottom, Paint paint);

	void clipRect(float left, float top, float right, float bottom, int rule);

	void drawPathClip(Path path);

	/**
	 * Has no useCenter flag, unlike Compose's drawArc.
	 */
	void drawArc(float left, float top, float right, float bottom, float start, float sweep, Paint paint);

	void drawText(Text text, Paint paint);

	void drawGlyphs(float x, long position, Paint paint);

	void save();

	void restore();

	/**
	 * Takes no top-left offset, unlike Compose's drawImage.
	 */
	void drawImage(Image image, Paint paint);

	void drawImageRect(Image image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint);
}
