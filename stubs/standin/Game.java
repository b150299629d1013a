// Stand-in for Fabric and Minecraft 1.20.1: starts the mod as Fabric would and plays the game from
// commands on standard input, printing the open screen after each. Not the game: no pixels, no world.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

public final class Game {
    private static final Pattern CLIENT_ENTRYPOINTS = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern STRING = Pattern.compile("\"([^\"]+)\"");
    private final class_310 client = class_310.method_1551();
    private final List<class_304> keys;

    /** A world at time 0, a player with an empty inventory, and each client entrypoint of fabric.mod.json run. */
    public Game() throws Exception {
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        client.method_1507(null);
        int known = KeyBindingHelper.REGISTERED.size();
        String modJson;
        try (InputStream in = Game.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher list = CLIENT_ENTRYPOINTS.matcher(modJson);
        if (list.find()) {
            for (Matcher name = STRING.matcher(list.group(1)); name.find(); ) {
                // Only instantiates a listed class through its no-argument constructor, unlike
                // Fabric Loader, which also accepts method references and language adapters.
                Object entrypoint = Class.forName(name.group(1)).getDeclaredConstructor().newInstance();
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        keys = List.copyOf(KeyBindingHelper.REGISTERED.subList(known, KeyBindingHelper.REGISTERED.size()));
    }

    /** Runs one command and returns what it prints. */
    public String run(String line) {
        String[] word = line.trim().split(" ", 2);
        String arg = word.length > 1 ? word[1] : "";
        List<? extends class_364> children = client.field_1755 == null ? List.of() : client.field_1755.method_25396();
        try {
            switch (word[0]) {
                case "give" -> give(arg.split(" ")[0], Integer.parseInt(arg.split(" ")[1]));
                case "time" -> client.field_1687.timeOfDay = Long.parseLong(arg);
                case "key" -> {
                    // Presses count here even while a screen is open, unlike Minecraft, where key
                    // bindings do not fire while a screen takes the keyboard, so "key" reopens the
                    // credit screen over any screen.
                    keys.forEach(class_304::press);
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
                case "type" -> {
                    for (class_364 child : children)
                        if (child instanceof class_342 field) { field.method_1852(arg); break; }
                }
                case "click" -> {
                    for (class_364 child : children)
                        if (child instanceof class_4185 button && button.field_22763
                                && class_327.strip(button.method_25369().toString()).contains(arg)) {
                            button.method_25306();
                            break;
                        }
                }
                default -> throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException unknown) {
            return "unknown command: " + line + "\n";
        }
        return screen();
    }

    private void give(String name, int count) {
        for (class_1792 item : List.of(class_1802.field_8397, class_1802.field_8695, class_1802.field_8494)) {
            if (!item.toString().equals(name)) continue;
            class_1661 inventory = client.field_1724.method_31548();
            for (int slot = 0; slot < inventory.method_5439(); slot++)
                if (inventory.method_5438(slot).method_7960()) {
                    // The whole count goes into the first empty slot, with no stack-size cap and
                    // no merging, unlike the /give command.
                    inventory.method_5447(slot, new class_1799(item, count));
                    return;
                }
            return;
        }
        throw new IllegalArgumentException(name);
    }

    private String screen() {
        class_437 screen = client.field_1755;
        if (screen == null) return "no screen\n";
        class_332 ctx = new class_332();
        screen.method_25394(ctx, 0, 0, 0);
        StringBuilder out = new StringBuilder("== " + screen.getClass().getSimpleName() + "\n");
        for (String drawn : ctx.drawn) out.append(class_327.strip(drawn)).append('\n');
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Game game = new Game();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) out.print(game.run(line));
    }
}
