package com.apkvision.ports.vision;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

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
 * <li>{@code dir/game/}: the game data that preparePackage unpacks; {@code dir/game/pack.txt}, its
 * first line the pack version, is written last, and the pack is ready when it is there.</li>
 * </ul>
 */
public final class Rp
{
	public static final Rp INSTANCE = new Rp();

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
		String text = read(new File(dir, "game/pack.txt"));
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

	/**
	 * Unpacks the game data package at source (a zip archive) into dir/game/ and makes dir/drv/, where the
	 * launch options go. Last it writes dir/game/pack.txt, the marker queryInfo reads: the pack version,
	 * taken from the package's own pack.txt, else from its file name less the extension. The marker is
	 * removed while unpacking, so a pack is never reported ready half-unpacked. Answers "ok\t" + version,
	 * or "error\t" + message when source is not a readable archive (then dir is left as it was).
	 */
	public String preparePackage(String source, String dir)
	{
		File game = new File(dir, "game");
		File marker = new File(game, "pack.txt");
		String name = new File(source).getName();
		String version = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
		try (ZipFile zip = new ZipFile(source))
		{
			marker.delete();
			game.mkdirs();
			for (ZipEntry entry : Collections.list(zip.entries()))
			{
				File out = new File(game, entry.getName());
				if (entry.isDirectory())
				{
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				try (InputStream in = zip.getInputStream(entry))
				{
					Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
			if (marker.isFile())
			{
				version = new String(Files.readAllBytes(marker.toPath()), StandardCharsets.UTF_8).trim();
			}
			new File(dir, "drv").mkdirs();
			Files.write(marker.toPath(), version.getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			return "error\t" + e.getMessage();
		}
		return "ok\t" + version;
	}

	/**
	 * The launch options JSON for the files folder dir: "game" the game data folder, "pack" its version
	 * ("" when not prepared), "driver" the graphics driver to load (left out for the system driver, null)
	 * and "lang" the language tag the game starts in.
	 */
	public String buildOptions(String dir, String driver, String lang)
	{
		File game = new File(dir, "game");
		File marker = new File(game, "pack.txt");
		try
		{
			String version = marker.isFile() ? new String(Files.readAllBytes(marker.toPath()), StandardCharsets.UTF_8) : "";
			return new JSONObject().put("game", game.getPath()).put("pack", version).put("driver", driver)
					.put("lang", lang).toString();
		}
		catch (IOException | JSONException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
