// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.EnumMap;

/**
 * A bare slot map, unlike ClientPlayerEntity.
 */
public class class_746 extends EnumMap<class_1304, class_1799> {
	public class_746() {
		super(class_1304.class);
	}

	public class_1799 method_6118(class_1304 slot) {
		return getOrDefault(slot, new class_1799(null, 0, 0));
	}
}
