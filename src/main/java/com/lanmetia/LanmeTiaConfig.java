/*
 * Holds the mod's enabled flag, read once from config/clean-durability.json with Gson and cached
 * for later get calls; save writes its own object back as JSON and leaves the cache alone.
 */
package com.lanmetia;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

public class LanmeTiaConfig {
	private static final Path FILE = Path.of("config", "clean-durability.json");
	private static LanmeTiaConfig instance;

	public boolean modEnabled = true;

	public static LanmeTiaConfig get() {
		if (instance == null) {
			try {
				instance = new Gson().fromJson(Files.readString(FILE), LanmeTiaConfig.class);
			} catch (IOException e) {
				// A missing or unreadable file gives defaults, with the mod enabled.
				instance = new LanmeTiaConfig();
			}
		}
		return instance;
	}

	public void save() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(this));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
