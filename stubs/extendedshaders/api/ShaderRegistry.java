// Stand-in for ShaderRegistry (ExtendedShaders API): the active shader snippets.
package extendedshaders.api;

import java.util.ArrayList;
import java.util.List;

public class ShaderRegistry
{
	public static boolean shadersActive = true;
	public static final List<ShaderData> vertexShaders = new ArrayList<ShaderData>();
	public static final List<ShaderData> fragmentShaders = new ArrayList<ShaderData>();

	public static void addVertexShader(ShaderData shader)
	{
		vertexShaders.add(shader);
	}

	public static void removeVertexShader(ShaderData shader)
	{
		vertexShaders.remove(shader);
	}

	public static void addFragmentShader(ShaderData shader)
	{
		fragmentShaders.add(shader);
	}

	public static void removeFragmentShader(ShaderData shader)
	{
		fragmentShaders.remove(shader);
	}
}
