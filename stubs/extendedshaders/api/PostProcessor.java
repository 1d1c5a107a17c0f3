// Stand-in for PostProcessor (ExtendedShaders API): a post pass's files and uniforms.
package extendedshaders.api;

import net.minecraft.util.ResourceLocation;

public class PostProcessor
{
	public final ResourceLocation define;
	public final ResourceLocation code;
	public final String[] uniforms;

	public PostProcessor(ResourceLocation define, ResourceLocation code, String[] uniforms)
	{
		this.define = define;
		this.code = code;
		this.uniforms = uniforms;
	}
}
