/*
 * Drives the client mod by calling the first registered tooltip, tick and command listeners
 * directly, with one shared stub client and player, and compares tooltips, toasts and feedback as
 * strings. Setup saves a disabled config before the mod starts, checks that tooltips are then
 * empty, and then turns the mod on by command.
 */
package com.lanmetia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.*;

class LanmeTiaClientTest {
	static final class_1792 SWORD = class_1792.of("diamond_sword");
	static final class_310 client = new class_310();
	static final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

	@BeforeAll
	static void start() {
		LanmeTiaConfig off = new LanmeTiaConfig();
		off.modEnabled = false;
		// Saved before the mod starts so that it reads itself as disabled.
		off.save();
		new LanmeTiaClient().onInitializeClient();
		ClientCommandRegistrationCallback.EVENT.get(0).register(dispatcher, null);
		client.field_1724 = new class_746();
		assertTrue(tooltip(250).isEmpty());
		dispatcher.execute("lanmetia on", message -> {});
	}

	@BeforeEach
	void emptySlot() {
		// An empty slot between tests resets the warn-once state, as the slot-change case shows.
		wear(null, 0);
	}

	static List<class_2561> tooltip(int maxDamage) {
		List<class_2561> lines = new ArrayList<>();
		ItemTooltipCallback.EVENT.get(0).getTooltip(new class_1799(SWORD, maxDamage, 40), null, null, lines);
		return lines;
	}

	static String wear(class_1792 item, int left) {
		// Cleared so only this tick's toasts are returned.
		client.method_1566().clear();
		// With a max of 100, left 15 means damage 85, so left is also the percentage.
		client.field_1724.put(class_1304.field_6173, new class_1799(item, 100, 100 - left));
		ClientTickEvents.END_CLIENT_TICK.get(0).accept(client);
		return client.method_1566().toString();
	}

	@Test
	void tooltipShowsRemainingOfMaxInGray() {
		assertEquals("[Durability: 210 / 250]", tooltip(250).toString());
		assertEquals(class_124.field_1080, tooltip(250).get(0).formatting());
		assertTrue(tooltip(0).isEmpty());
	}

	@Test
	void warnsOnceAtFifteenPercentUntilTheSlotChanges() {
		// 16 stays silent and 15 warns, so exactly 15% counts as low.
		assertEquals("[]", wear(SWORD, 16));
		assertEquals("[class_370[title=Low durability, description=diamond_sword is about to break]]", wear(SWORD, 15));
		assertEquals("[]", wear(SWORD, 15));
		wear(null, 0);
		assertTrue(wear(SWORD, 15).contains("Low"));
		assertTrue(wear(class_1792.of("bow"), 15).contains("Low"));
	}

	@Test
	void brokenShowsOnceThenRepairedWarnsAgain() {
		wear(SWORD, 15);
		// This toast goes through the manager's drawing, so its recorded calls show the item at
		// (6, 8) and the text at (30, 7).
		assertTrue(wear(SWORD, 0).contains("item [diamond_sword, 6, 8], text [Item broken, 30, 7"));
		assertEquals("[]", wear(SWORD, 0));
		assertTrue(wear(SWORD, 16).contains("Item repaired"));
		assertTrue(wear(SWORD, 15).contains("Low"));
	}

	@Test
	void commandsSwitchAndSaveTheSetting() throws Exception {
		List<class_2561> feedback = new ArrayList<>();
		dispatcher.execute("lanmetia off", feedback::add);
		assertEquals("[][]", tooltip(250) + wear(SWORD, 15));
		dispatcher.execute("lanmetia on", feedback::add);
		assertEquals("[Clean Durability off, Clean Durability on]", feedback.toString());
		assertTrue(Files.readString(Path.of("config/clean-durability.json")).contains("true"));
	}

	@Test
	void toastHidesFromFiveSeconds() {
		LanmeTiaAchievementToast toast = new LanmeTiaAchievementToast(null, null, null);
		// 4999 keeps the first state and 5000 switches, so the cutoff is exactly 5000.
		toast.method_61989(null, 4999);
		assertEquals("field_2210", toast.method_61988().name());
		toast.method_61989(null, 5000);
		assertEquals("field_2209", toast.method_61988().name());
	}
}
