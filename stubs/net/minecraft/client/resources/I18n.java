// Stand-in for Minecraft 1.7.10's I18n (the game can't be had here): the lines of the loaded mods' en_US
// language files, formatted with their arguments; the key itself where there is no line.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n
{
	private static final Map<String, String> LINES = new HashMap<String, String>();

	public static String func_135052_a(String key, Object... args)
	{
		String line = LINES.get(key);
		if (line == null)
			return key;
		try
		{
			return String.format(line, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + line;
		}
	}

	/** Host side: reads a language file's key=value lines. */
	public static void load(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;)
		{
			int eq = line.indexOf('=');
			if (eq > 0 && !line.startsWith("#"))
				LINES.put(line.substring(0, eq), line.substring(eq + 1));
		}
	}
}
