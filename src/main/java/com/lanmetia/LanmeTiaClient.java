/*
 * Adds a remaining-durability line to item tooltips and checks six class_1304 slots on every
 * client tick. It raises popups when an item falls to 15 percent or below, reaches zero, or climbs
 * back above 15 percent. Per-slot SlotState flags let each popup fire once per crossing. The
 * /lanmetia on and off commands set config.modEnabled, and both the tooltip hook and the tick
 * check read it on every call.
 */
package com.lanmetia;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_370;
import net.minecraft.class_746;

public class LanmeTiaClient implements ClientModInitializer {
	private static final float WARNING_THRESHOLD = 0.15f;
	private static final class_1304[] TRACKED_SLOTS = new class_1304[]{
			class_1304.field_6173,
			class_1304.field_6171,
			class_1304.field_6169,
			class_1304.field_6174,
			class_1304.field_6172,
			class_1304.field_6166
	};

	private final Map<class_1304, SlotState> slotStates = new EnumMap<>(class_1304.class);
	private final LanmeTiaConfig config = LanmeTiaConfig.get();

	@Override
	public void onInitializeClient() {
		ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
			if (!config.modEnabled) {
				return;
			}
			if (stack == null || !stack.method_7963()) {
				return;
			}

			int maxDamage = stack.method_7936();
			int currentDamage = stack.method_7919();
			// Example: maxDamage 250 and currentDamage 40 give a line built from 210 and 250.
			int remaining = maxDamage - currentDamage;
			lines.add(class_2561.method_43469("tooltip.clean-durability.durability", remaining, maxDamage).method_27692(class_124.field_1080));
		});

		// slotStates must be filled before the tick handler runs, since checkDurabilityWarnings
		// calls get on it and would otherwise receive a null SlotState.
		for (class_1304 slot : TRACKED_SLOTS) {
			slotStates.put(slot, new SlotState());
		}

		ClientTickEvents.END_CLIENT_TICK.register(this::checkDurabilityWarnings);
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
				ClientCommandManager.literal("lanmetia")
						.then(ClientCommandManager.literal("on")
								.executes(ctx -> {
									config.modEnabled = true;
									config.save();
									ctx.getSource().sendFeedback(class_2561.method_43471("command.clean-durability.enabled"));
									return 1;
								}))
						.then(ClientCommandManager.literal("off")
								.executes(ctx -> {
									config.modEnabled = false;
									config.save();
									ctx.getSource().sendFeedback(class_2561.method_43471("command.clean-durability.disabled"));
									return 1;
								}))
		));
	}

	private void checkDurabilityWarnings(class_310 client) {
		class_746 player = client.field_1724;
		if (player == null) {
			return;
		}
		// Returning here leaves the SlotState flags untouched, so turning the mod back on resumes
		// with the old flags.
		if (!config.modEnabled) {
			return;
		}

		for (class_1304 slot : TRACKED_SLOTS) {
			class_1799 stack = player.method_6118(slot);
			SlotState state = slotStates.get(slot);
			// Clearing all flags means an item placed in this slot later starts fresh.
			if (stack.method_7960() || !stack.method_7963()) {
				state.lastItem = null;
				state.warned = false;
				state.brokenAchievementShown = false;
				continue;
			}

			// method_7909 results are compared by reference, so a different stack with the same
			// result keeps the old flags.
			if (state.lastItem != stack.method_7909()) {
				state.lastItem = stack.method_7909();
				state.warned = false;
				state.brokenAchievementShown = false;
			}

			int maxDamage = stack.method_7936();
			int remaining = maxDamage - stack.method_7919();
			// Example: maxDamage 250 with 37 left gives 0.148, which is at or under the threshold;
			// 38 left gives 0.152, which is above it.
			float remainingPercent = (float) remaining / maxDamage;

			// Fires once, and the flag clears only when the slot resets or the item changes, not
			// when remaining rises again.
			if (remaining <= 0 && !state.brokenAchievementShown) {
				state.brokenAchievementShown = true;
				showAchievement(
						client,
						class_2561.method_43471("toast.clean-durability.broken.title"),
						class_2561.method_43469("toast.clean-durability.broken.description", stack.method_7964()),
						stack.method_7972()
				);
			}

			if (remainingPercent <= WARNING_THRESHOLD) {
				if (!state.warned) {
					state.warned = true;
					sendDurabilityToast(client, stack);
				}
			} else {
				// A repaired popup appears only after a warning was given, so an item first seen
				// above the threshold shows nothing.
				if (state.warned) {
					showAchievement(
							client,
							class_2561.method_43471("toast.clean-durability.repaired.title"),
							class_2561.method_43469("toast.clean-durability.repaired.description", stack.method_7964()),
							stack.method_7972()
					);
				}
				state.warned = false;
			}
		}
	}

	private void sendDurabilityToast(class_310 client, class_1799 stack) {
		class_2561 title = class_2561.method_43471("toast.clean-durability.title");
		class_2561 description = class_2561.method_43469("toast.clean-durability.description", stack.method_7964());
		// The warning goes through class_370.method_27024 rather than LanmeTiaAchievementToast.
		class_370.method_27024(client.method_1566(), class_370.class_9037.field_47585, title, description);
	}

	private void showAchievement(class_310 client, class_2561 title, class_2561 description, class_1799 icon) {
		client.method_1566().method_1999(new LanmeTiaAchievementToast(title, description, icon));
	}

	/**
	 * Remembers, per slot, which item was last seen and which popups have already fired for it.
	 */
	private static class SlotState {
		class_1792 lastItem = null;
		boolean warned = false;
		boolean brokenAchievementShown = false;
	}
}
