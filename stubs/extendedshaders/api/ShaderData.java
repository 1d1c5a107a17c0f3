// Stand-in for extendedshaders.api.ShaderData (ExtendedShaders API): a shader snippet's define and code files and its uniforms.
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
