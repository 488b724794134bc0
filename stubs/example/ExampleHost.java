// Example host: plays Fabric Loader's and the game's part through the stand-ins and prints what the mod draws.
package example;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.garrobex.CrosshairTrackDamn;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public class ExampleHost {
    // As Fabric Loader does: creates and initialises each client entrypoint of each fabric.mod.json.
    public static void loadMods() throws Exception {
        for (URL mod : Collections.list(ExampleHost.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(mod.openStream(), "UTF-8")) {
                // A fabric.mod.json without client entrypoints throws a NullPointerException here,
                // where Fabric Loader just loads no entrypoint.
                for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                        .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                    // Only string entries are read: an object entry, which Fabric Loader also
                    // accepts, makes getAsString throw.
                    Class<?> type = Class.forName(entrypoint.getAsString());
                    ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        class_310 client = new class_310(320, 240);
        loadMods();
        client.field_1724 = new class_746(0, 0, 0);
        client.field_1687 = new class_638();
        class_1297 near = new class_1297(3, 0, 0);
        show(client, "Nothing tracked");
        for (int tick = 1; tick <= 150; tick++) {
            client.field_1765 = tick % 4 == 0 ? null : new class_3966(near);
            client.tick();
            if (tick % 50 == 0) show(client, tick + " ticks, 3 of 4 on an entity 3 blocks away");
        }
        client.field_1765 = new class_3966(new class_1297(10, 0, 0));
        for (int tick = 0; tick < 10; tick++) client.tick();
        show(client, "10 ticks on an entity 10 blocks away");

        client.pressKey(GLFW.GLFW_KEY_J);
        client.tick();
        show(client, "J and a tick");
        client.screen.click(110, 110);
        show(client, "Slider at a quarter: interval " + CrosshairTrackDamn.getResetInterval());
        client.screen.click(60, 110);
        show(client, "At its left end: interval " + CrosshairTrackDamn.getResetInterval());
        client.screen.click(160, 150);
        System.out.println("Done: screen open: " + (client.screen != null));
        client.field_1765 = new class_3966(near);
        client.tick();
        client.tick();
        show(client, "Two ticks: the open period ends, then a 1-tick one");
    }

    private static void show(class_310 client, String moment) {
        System.out.println(moment + ":");
        for (class_332.Drawn text : client.frame().drawn) System.out.println("  " + text);
    }
}
