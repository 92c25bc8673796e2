// Stand-in for Minecraft's DrawContext: each call written down.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 extends ArrayList<String> {
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		add("fill " + List.of(x1, y1, x2, y2, color));
	}

	public void method_73198(int x, int y, int width, int height, int color) {
		add("border " + List.of(x, y, width, height, color));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		add("item " + List.of(stack.method_7964(), x, y));
	}

	/**
	 * textRenderer and shadow are ignored, so shadow never shows in the record.
	 */
	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		add("text " + List.of(text, x, y, color));
	}
}
