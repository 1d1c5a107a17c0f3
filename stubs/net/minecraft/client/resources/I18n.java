// Stand-in for I18n (Minecraft 1.7.10): translates through assets/<domain>/lang/en_US.lang.
package net.minecraft.client.resources;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class I18n
{
	private static Map<String, String> properties;

	public static String func_135052_a(String key, Object... args)
	{
		String s = translations().get(key);
		// A malformed format string throws here, whereas Minecraft catches the error and returns a
		// "Format error" text.
		return String.format(s == null ? key : s, args);
	}

	private static Map<String, String> translations()
	{
		if (properties == null)
		{
			properties = new HashMap<String, String>();
			try
			{
				for (URL root : Collections.list(I18n.class.getClassLoader().getResources("assets")))
				{
					// Reads only en_US files from plain directories and skips jars, while
					// Minecraft loads the chosen language from every resource pack.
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
							if (parts.length == 2)
								properties.put(parts[0], parts[1]);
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
