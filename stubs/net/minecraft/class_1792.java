// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_1792(String name) {
	private static final Map<String, class_1792> ITEMS = new HashMap<>();

	public static class_1792 of(String name) {
		// Any name works; Minecraft items are registered.
		return ITEMS.computeIfAbsent(name, class_1792::new);
	}
}
