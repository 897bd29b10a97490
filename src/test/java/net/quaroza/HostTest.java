package net.quaroza;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import host.ExampleClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Plays the host for the tests: AntiAFK is constructed once per JVM (Surefire gives each test class
 * its own), each test gets a fresh client, and what the stand-ins print is captured.
 */
public abstract class HostTest {
    static final Minecraft mc = Minecraft.func_71410_x();
    static ClientPlayerEntity player;
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void load() throws Exception {
        new AntiAFK();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    @Before
    public void newClient() {
        player = new ClientPlayerEntity("Player");
        player.field_71071_by.field_70461_c = 1;
        mc.field_71439_g = player;
        mc.field_71441_e = new ClientWorld();
        mc.field_71442_b = new PlayerController();
        mc.field_71476_x = new EntityRayTraceResult(new Entity("Zombie"));
        mc.paused = false;
    }

    static String out() throws Exception {
        return printed.toString("UTF-8");
    }

    static String chat(String line) throws Exception {
        printed.reset();
        MinecraftForge.EVENT_BUS.post(new ClientChatEvent(line));
        return out();
    }

    /**
     * Toggles a feature with its command until its reply says it is on, or off.
     */
    static void turn(String command, boolean on) throws Exception {
        if (chat(command).contains("выключ") == on) chat(command);
    }

    static String ticks(int count) throws Exception {
        printed.reset();
        for (int i = 0; i < count; i++) ExampleClient.tick(player);
        return out();
    }

    /**
     * Ticks one at a time until a tick prints the text, and returns how many ticks that took; that
     * tick's output stays in out().
     */
    static int ticksUntil(String text) throws Exception {
        for (int n = 1; n <= 400; n++) {
            if (ticks(1).contains(text)) return n;
        }
        return -1;
    }
}
