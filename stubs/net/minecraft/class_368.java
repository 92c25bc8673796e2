// Stand-in for Minecraft's Toast.
package net.minecraft;

public interface class_368 {
	int method_29049();

	int method_29050();

	void method_1986(class_332 context, class_327 textRenderer, long startTime);

	class_369 method_61988();

	void method_61989(class_374 manager, long time);

	enum class_369 {
		field_2210, field_2209
	}
}
