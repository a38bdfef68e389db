package com.apkvision.ports.vision;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the native game engine bridge, which is not rebuilt here. It does the engine's
 * file work for the app under the app's files folder dir:
 * <ul>
 * <li>{@code dir/drv/KEY}: what the engine reports under KEY (UTF-8 text), written by the app's
 * driver install: {@code drv/progress} = {@code {"done":n,"total":m}} while a driver installs,
 * {@code drv/now} = the driver status line, 9 tab-separated fields: 0 {@code alt} (an installed
 * driver; {@code back} = fell back to the system one; else the system driver), 1 the driver
 * library's file name, 2 the driver's name, 3 its vendor, 4 the package's file name, 5 unused,
 * 6 the driver version, 7 the package version, 8 its description. {@code drv/driver/} holds the
 * installed driver's files.</li>
 * <li>{@code dir/pack.txt}: the game data pack is ready when this file is there; the game data
 * package holds it at its top level, its first line the pack version (preparePackage is to write
 * it last, so that a broken unpack does not read as ready).</li>
 * </ul>
 */
public final class Rp
{
	public static final Rp INSTANCE = new Rp();

	public static final Rp IIII = INSTANCE;

	private Rp() { }

	/** What the engine reports under key for the files folder dir, or def. */
	public static String readString(String dir, String key, String def)
	{
		String text = read(new File(dir, "drv/" + key));
		return text == null ? def : text;
	}

	/** The game data pack's state: tab-separated fields, the first "ready" when prepared. */
	public String queryInfo(String dir)
	{
		String text = read(new File(dir, "pack.txt"));
		return text == null ? "none" : "ready\t" + text.split("\n", 2)[0].trim();
	}

	/** The file's text, or null when it cannot be read. */
	private static String read(File file)
	{
		try
		{
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		}
		catch(IOException e)
		{
			return null;
		}
	}

	/** Unpacks the game data package at source into the files folder dir. */
	public String preparePackage(String source, String dir)
	{
		throw new UnsupportedOperationException("preparePackage");
	}

	/** Builds the launch options JSON for the files folder dir. */
	public String buildOptions(String dir, String first, String second)
	{
		throw new UnsupportedOperationException("buildOptions");
	}
}
