// Stand-in for PostProcessorRegistry (ExtendedShaders API): the active post processors.
package extendedshaders.api;

import java.util.ArrayList;
import java.util.List;

public class PostProcessorRegistry
{
	public static final List<PostProcessor> postProcessors = new ArrayList<PostProcessor>();

	public static void addPostProcessor(PostProcessor postProcessor)
	{
		postProcessors.add(postProcessor);
	}

	public static void removePostProcessor(PostProcessor postProcessor)
	{
		postProcessors.remove(postProcessor);
	}
}
