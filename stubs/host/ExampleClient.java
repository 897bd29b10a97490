// Example host: plays Forge's loader and Minecraft's client loop so that AntiAFK can be started and used here.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.quaroza.AntiAFK;

/**
 * Reads chat lines from standard input and runs 20 ticks a second until standard input ends.
 */
public class ExampleClient {
    private static final String END = new String("end of input");

    public static void main(String[] args) throws Exception {
        new AntiAFK();
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = new ClientPlayerEntity("Player");
        player.func_71024_bL().foodLevel = 10;
        player.field_71071_by.field_70462_a.set(0, new ItemStack(new Item("Bread", true), 3));
        player.field_71071_by.field_70462_a.set(1, new ItemStack(new Item("Sword", false), 1));
        player.field_71071_by.field_70461_c = 1;
        mc.field_71441_e = new ClientWorld();
        mc.field_71442_b = new PlayerController();
        mc.field_71476_x = new EntityRayTraceResult(new Entity("Zombie"));
        mc.field_71439_g = player;

        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add(END);
        });
        reader.setDaemon(true);
        reader.start();

        int selected = player.field_71071_by.field_70461_c;
        while (true) {
            for (String line; (line = lines.poll()) != null; ) {
                if (line == END) return;
                System.out.println("> " + line);
                if (!MinecraftForge.EVENT_BUS.post(new ClientChatEvent(line))) System.out.println("[chat sent] " + line);
            }
            tick(player);
            if (player.field_71071_by.field_70461_c != selected) {
                selected = player.field_71071_by.field_70461_c;
                System.out.println("[host] selected hotbar slot " + (selected + 1));
            }
            Thread.sleep(50);
        }
    }

    /**
     * One client tick: the START and END phase of the player tick and of the client tick.
     */
    public static void tick(ClientPlayerEntity player) {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        }
    }
}
