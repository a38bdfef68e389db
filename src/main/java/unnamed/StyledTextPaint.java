/*
 * A TextPaint whose setters compare each new value against the last one applied and skip the
 * platform call when the value is null or unchanged. Color and brush are exclusive. A changed
 * solid color clears the brush, shader and size cache. A shader brush clears the cached color and
 * takes its shader from a derived state built around ShaderSupplier, which is rebuilt only when
 * the brush or size changes. nativePaint is a wrapper around this paint, created on first use by
 * getNativePaint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

/**
 * Text paint that caches the last applied decoration, brush, color, style
 * and shadow so unchanged values are not applied again.
 */
public final class StyledTextPaint extends TextPaint {

    public TextDecoration textDecoration;

    public PaintBrush brush;

    /**
     * Holds the size the current shader was built for, and it is null whenever no shader brush is
     * active.
     */
    public SizeBox shaderCache;

    public ValueState shader;

    public ColorValue color;

    public DrawStyle paintStyle;

    public PaintWrapper nativePaint;

    public byte blendMode;

    public TextShadow shadow;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        // A null argument keeps the current decoration rather than clearing it.
        if (textDecoration == null || CoreUtils.areEqual(this.textDecoration, textDecoration)) {
            return;
        }

        this.textDecoration = textDecoration;

        int mask = textDecoration.mask;
        // The bits are tested by OR-ing: mask 3 turns on both underline and strike-through, while
        // mask 2 turns on only strike-through.
        setUnderlineText((mask | 1) == mask);

        setStrikeThruText((mask | 2) == mask);
    }

    public final void setBrushStyle(PaintBrush brush, long size, float alpha) {
        // A null brush clears only the shader state, so the last solid color stays on the paint.
        if (brush == null) {
            this.shader = null;
            this.brush = null;
            this.shaderCache = null;
            setShader(null);
            return;
        }

        if (brush instanceof SolidBrush) {
            long brushColor = ((SolidBrush) brush).color;
            // Brush alpha is folded into the color, and setColorValue then clears any shader state
            // if the color changed.
            long color = ColorMath.withAlpha(alpha, brushColor);

            setColorValue(color);
            return;
        }

        if (brush instanceof ShaderBrush) {
            SizeBox cached = this.shaderCache;
            // A shader is rebuilt only when the brush or the packed size differs from the cache.
            // When the size is unspecified, the previous shader is kept.
            boolean upToDate = CoreUtils.areEqual(this.brush, brush)
                    && cached != null && SizeBox.sameSize(cached.packed, size);
            // 9205357640488583168L is the packed "unspecified" size.
            if (!upToDate && size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderCache = new SizeBox(size);

                this.shader = StateFactories.derivedValue(new ShaderSupplier(brush, size));
            }

            PaintWrapper nativePaint = getNativePaint();
            ValueState currentShader = this.shader;

            // The derived state is null when no shader was ever built, for example on a first call
            // with an unspecified size, and then the platform shader is cleared.
            Shader value = currentShader != null ? (Shader) currentShader.getValue() : null;
            nativePaint.setShader(value);

            // Dropping the cached color makes a later setColorValue with the same color count as a
            // change and be applied again.
            this.color = null;
            PaintSupport.applyAlpha(this, alpha);
            return;
        }

        Failures.unexpectedType();
    }

    public final PaintWrapper getNativePaint() {
        PaintWrapper existing = this.nativePaint;
        if (existing != null) {
            return existing;
        }

        PaintWrapper created = new PaintWrapper(this);
        this.nativePaint = created;
        return created;
    }

    public final void setBlendMode(int mode) {
        // The cache starts at 0, so a first call with mode 0 makes no platform call.
        if (mode == this.blendMode) {
            return;
        }

        getNativePaint().setBlendMode(mode);
        this.blendMode = (byte) mode;
    }

    public final void setShadow(TextShadow shadow) {
        if (shadow == null || CoreUtils.areEqual(this.shadow, shadow)) {
            return;
        }

        this.shadow = shadow;

        if (shadow.equals(TextShadow.NONE)) {
            clearShadowLayer();
        } else {
            float radius = shadow.blurRadius;

            // Paint.setShadowLayer removes the shadow for a radius of 0, so the smallest positive
            // float keeps a sharp shadow visible.
            float shadowRadius = radius == 0.0f ? Float.MIN_VALUE : radius;
            // The offset packs the x float bits in the high 32 bits and the y float bits in the
            // low 32 bits.
            float dx = Float.intBitsToFloat((int) (shadow.offset >> 32));
            float dy = Float.intBitsToFloat((int) (shadow.offset & 4294967295L));

            int shadowColor = ColorConversion.toArgb(shadow.color);
            setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }
    }

    public final void setColorValue(long color) {
        ColorValue current = this.color;
        boolean changed = current == null ? true : !ColorCompare.sameColor(current.packed, color);

        // An unspecified color changes nothing and leaves the previous cache and paint color in
        // place.
        if (!changed || color == AnnotatedStringRef.UNSPECIFIED_COLOR) {
            return;
        }

        this.color = new ColorValue(color);

        setColor(ColorConversion.toArgb(color));

        this.shader = null;
        this.brush = null;
        this.shaderCache = null;

        setShader(null);
    }

    public final void setPaintStyle(DrawStyle paintStyle) {
        if (paintStyle == null || CoreUtils.areEqual(this.paintStyle, paintStyle)) {
            return;
        }

        this.paintStyle = paintStyle;
        // Fill goes through TextPaint's own setStyle. Stroke goes through the wrapper with style
        // 1, followed by width, miter, cap, join and path effect.
        if (paintStyle.equals(FillStyle.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }

        if (paintStyle instanceof StrokeStyle) {
            getNativePaint().setStyle(1);
            PaintWrapper nativePaint = getNativePaint();
            StrokeStyle stroke = (StrokeStyle) paintStyle;

            nativePaint.setStrokeWidth(stroke.width);
            getNativePaint().paint.setStrokeMiter(stroke.miter);
            getNativePaint().setStrokeCap(stroke.cap);
            getNativePaint().setStrokeJoin(stroke.join);
            getNativePaint().setPathEffect(stroke.pathEffect);
            return;
        }

        Failures.unexpectedType();
    }
}
