// Stand-in for Configuration (Forge 1.7.10): a category.name=value file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		try
		{
			if (file.exists())
				for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
					if (line.indexOf('=') > 0)
						values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		String key = category + "." + name;
		String value = values.get(key);
		// The comment is ignored, and a value other than true or false is overwritten with the
		// default; Forge writes the comment and leaves such a value as it is.
		if (!"true".equals(value) && !"false".equals(value))
		{
			values.put(key, Boolean.toString(defaultValue));
			return defaultValue;
		}
		return Boolean.parseBoolean(value);
	}

	public void save()
	{
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, String> e : values.entrySet())
			lines.add(e.getKey() + "=" + e.getValue());
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot write " + file, e);
		}
	}
}
