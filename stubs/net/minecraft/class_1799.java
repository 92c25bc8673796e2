// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * Item, max damage and damage only; ItemStack also has a count.
 */
public record class_1799(class_1792 method_7909, int method_7936, int method_7919) {
	public boolean method_7960() {
		return method_7909 == null;
	}

	public boolean method_7963() {
		return method_7936 > 0;
	}

	public class_2561 method_7964() {
		return class_2561.method_43471(method_7909.name());
	}

	public class_1799 method_7972() {
		return new class_1799(method_7909, method_7936, method_7919);
	}
}
