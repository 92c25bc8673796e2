// Stand-in for the game's start.
package net.minecraft.client.main;

import java.util.*;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		// Starts only the first client entrypoint; Fabric Loader starts every one.
		String entrypoint = JsonParser.parseString(new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
		((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null));
		class_310 client = new class_310();
		client.field_1724 = new class_746();
		// Each input is a /command or a slot name, item name, max damage and damage; the real game
		// reads no such input.
		for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
			String word = in.next();
			if (word.startsWith("/")) {
				try {
					dispatcher.execute(word.substring(1) + in.nextLine(), System.out::println);
				} catch (IllegalArgumentException e) {
					System.out.println(e.getMessage());
				}
				continue;
			}
			class_1799 stack = new class_1799(class_1792.of(in.next()), in.nextInt(), in.nextInt());
			client.field_1724.put(class_1304.values()[List.of("mainhand", "offhand", "head", "chest", "legs", "feet").indexOf(word)], stack);
			List<class_2561> lines = new ArrayList<>();
			ItemTooltipCallback.EVENT.forEach(listener -> listener.getTooltip(stack, null, null, lines));
			lines.forEach(System.out::println);
			ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
			client.method_1566().forEach(System.out::println);
			client.method_1566().clear();
		}
	}
}
