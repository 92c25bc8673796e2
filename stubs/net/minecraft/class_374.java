// Stand-in for Minecraft's ToastManager: each toast drawn once.
package net.minecraft;

import java.util.ArrayList;

public class class_374 extends ArrayList<Object> {
	public void method_1999(class_368 toast) {
		class_332 context = new class_332();
		toast.method_1986(context, null, 0);
		add(context);
	}
}
