// Stand-in for net.minecraft.client.renderer.Tessellator (Minecraft 1.7.10): counts vertices, draws nothing.
package net.minecraft.client.renderer;

public class Tessellator
{
	/** instance */
	public static final Tessellator field_78398_a = new Tessellator();
	private boolean isDrawing;
	private int vertexCount;

	/** startDrawingQuads */
	public void func_78382_b()
	{
		if (isDrawing)
			throw new IllegalStateException("Already tesselating!");
		isDrawing = true;
		vertexCount = 0;
	}

	/** addVertexWithUV */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		++vertexCount;
	}

	/** draw: the bytes the vertices would take, 32 each. */
	public int func_78381_a()
	{
		if (!isDrawing)
			throw new IllegalStateException("Not tesselating!");
		isDrawing = false;
		int i = vertexCount * 32;
		vertexCount = 0;
		return i;
	}
}
