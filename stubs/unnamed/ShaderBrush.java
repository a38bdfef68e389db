package unnamed;

import android.graphics.Shader;

/** Stand-in for Compose's ShaderBrush: a brush that makes a shader for a size. */
public abstract class ShaderBrush extends PaintBrush
{
	public abstract Shader createShader(long size);
}
