// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

/**
 * No-argument constructor, unlike MinecraftClient.
 */
public class class_310 {
	public class_746 field_1724;
	private final class_374 toastManager = new class_374();

	public class_374 method_1566() {
		return toastManager;
	}
}
