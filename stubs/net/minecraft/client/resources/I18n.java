// Stand-in for net.minecraft.client.resources.I18n (Minecraft 1.7.10): translates through each domain's assets/<domain>/lang/en_US.lang on the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

public class I18n
{
	private static final Pattern pattern = Pattern.compile("%(\\d+\\$)?[\\d\\.]*[df]");
	private static Map<String, String> properties;

	/** format: the translation of key (the key itself when unknown) formatted with args. */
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
				Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
				while (roots.hasMoreElements())
				{
					URL root = roots.nextElement();
					if ("file".equals(root.getProtocol()))
					{
						File[] domains = new File(root.toURI()).listFiles();
						if (domains != null)
							for (File domain : domains)
							{
								File lang = new File(domain, "lang/en_US.lang");
								if (lang.isFile())
									load(lang.toURI().toURL().openStream());
							}
					}
					else if ("jar".equals(root.getProtocol()))
					{
						JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
						Enumeration<JarEntry> entries = jar.entries();
						while (entries.hasMoreElements())
						{
							JarEntry entry = entries.nextElement();
							if (entry.getName().matches("assets/[^/]+/lang/en_US\\.lang"))
								load(jar.getInputStream(entry));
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

	private static void load(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				if (line.isEmpty() || line.charAt(0) == '#')
					continue;
				String[] parts = line.split("=", 2);
				if (parts.length == 2)
					properties.put(parts[0], pattern.matcher(parts[1]).replaceAll("%$1s"));
			}
		}
		finally
		{
			reader.close();
		}
	}
}
