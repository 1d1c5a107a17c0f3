// Stand-in for ShaderData (ExtendedShaders API): a shader snippet; its files are not read here.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public class ShaderData
{
	public ShaderData(ResourceLocation define, ResourceLocation code, String[] uniforms)
	{
	}
}
