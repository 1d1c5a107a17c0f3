// Stand-in for net.minecraftforge.common.config.Configuration (Forge 1.7.10): settings in a plain category.name=value file.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	public final File file;
	/** category.name to value, in file order. */
	public final Map<String, String> values = new LinkedHashMap<String, String>();
	private final Map<String, String> comments = new HashMap<String, String>();

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	public void load()
	{
		values.clear();
		if (!file.exists())
			return;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))
		{
			String line;
			while ((line = in.readLine()) != null)
			{
				int eq = line.indexOf('=');
				if (!line.startsWith("#") && eq > 0)
					values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		String key = category + "." + name;
		comments.put(key, comment);
		String value = values.get(key);
		if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value))
		{
			values.put(key, Boolean.toString(defaultValue));
			return defaultValue;
		}
		return Boolean.parseBoolean(value);
	}

	public void save()
	{
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)))
		{
			for (Map.Entry<String, String> e : values.entrySet())
			{
				if (comments.get(e.getKey()) != null)
					out.println("# " + comments.get(e.getKey()));
				out.println(e.getKey() + "=" + e.getValue());
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot write " + file, e);
		}
	}
}
