package unnamed;

/**
 * Creates the shader of a {@link ShaderBrush} for the given packed size.
 */
public final class ShaderSupplier implements ValueSupplier {

    public final PaintBrush source;

    public final long size;

    public ShaderSupplier(PaintBrush source, long size) {
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // The source must be a ShaderBrush. The size stays fixed at construction, so the shader
        // matches the size it was cached for.
        return ((ShaderBrush) this.source).createShader(this.size);
    }
}
