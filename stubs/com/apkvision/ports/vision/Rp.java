package com.apkvision.ports.vision;

/**
 * Stand-in for the native game engine bridge, which is not rebuilt here. It does the engine's
 * file work for the app under the app's files folder.
 */
public final class Rp
{
	public static final Rp INSTANCE = new Rp();

	public static final Rp IIII = INSTANCE;

	private Rp() { }

	/** What the engine reports under key for the files folder dir, or def. */
	public static String readString(String dir, String key, String def)
	{
		throw new UnsupportedOperationException("readString");
	}

	/** The game data pack's state: tab-separated fields, the first "ready" when prepared. */
	public String queryInfo(String dir)
	{
		throw new UnsupportedOperationException("queryInfo");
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
