// Stand-in for Minecraft's Text.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;

public record class_2561(String key, Object[] args, class_124 formatting) {
	private static final Map<String, String> LANGUAGE = new Gson().fromJson(new InputStreamReader(class_2561.class.getResourceAsStream("/assets/clean-durability/lang/en_us.json")), Map.class);

	public static class_2561 method_43471(String key) {
		return method_43469(key);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args, null);
	}

	public class_2561 method_27692(class_124 formatting) {
		return new class_2561(key, args, formatting);
	}

	@Override
	public String toString() {
		// Formats the en_us language entry; Minecraft's Text toString gives a debug form instead.
		return String.format(LANGUAGE.getOrDefault(key, key), args);
	}
}
