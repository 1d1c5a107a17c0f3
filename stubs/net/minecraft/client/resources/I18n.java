// Stand-in for I18n (Minecraft 1.7.10): translates through assets/<domain>/lang/en_US.lang.
package net.minecraft.client.resources;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.regex.Pattern;

public class I18n
{
	private static final Pattern pattern = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
	private static Map<String, String> properties;

	public static String func_135052_a(String key, Object... args)
	{
		String s = translations().get(key);
		if (s == null)
			s = key;
		try
		{
			return String.format(s, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + s;
		}
	}

	private static synchronized Map<String, String> translations()
	{
		if (properties == null)
		{
			properties = new HashMap<String, String>();
			try
			{
				for (URL root : Collections.list(I18n.class.getClassLoader().getResources("assets")))
				{
					if (!"file".equals(root.getProtocol()))
						continue;
					for (File domain : new File(root.toURI()).listFiles())
					{
						File lang = new File(domain, "lang/en_US.lang");
						if (!lang.isFile())
							continue;
						for (String line : Files.readAllLines(lang.toPath(), StandardCharsets.UTF_8))
						{
							String[] parts = line.split("=", 2);
							if (parts.length == 2 && !line.startsWith("#"))
								properties.put(parts[0], pattern.matcher(parts[1]).replaceAll("%$1s"));
						}
					}
				}
			}
			catch (Exception e)
			{
				throw new RuntimeException("Can't read the language files", e);
			}
		}
		return properties;
	}
}
