// Stand-in for PostProcessor (ExtendedShaders API): a post pass; its files are not read here.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public class PostProcessor
{
	public PostProcessor(ResourceLocation define, ResourceLocation code, String[] uniforms)
	{
	}
}
