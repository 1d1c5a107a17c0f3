// Stand-in for ShaderData (ExtendedShaders API): a shader snippet's files and uniforms.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public class ShaderData
{
	public final ResourceLocation define;
	public final ResourceLocation code;
	public final String[] uniforms;

	public ShaderData(ResourceLocation define, ResourceLocation code, String[] uniforms)
	{
		this.define = define;
		this.code = code;
		this.uniforms = uniforms;
	}
}
