// Stand-in for Minecraft's SystemToast.
package net.minecraft;

public record class_370(class_2561 title, class_2561 description) {
	public static void method_27024(class_374 manager, class_9037 type, class_2561 title, class_2561 description) {
		// Listed undrawn, unlike Minecraft's SystemToast.
		manager.add(new class_370(title, description));
	}

	public enum class_9037 {
		field_47585
	}
}
