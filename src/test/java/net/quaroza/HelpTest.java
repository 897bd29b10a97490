package net.quaroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.Test;

public class HelpTest extends HostTest {
    @Test
    public void loadedModShowsHelpOnceOnFirstEndTickOfClientPlayer() throws Exception {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new PlayerEntity("Other")));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        assertEquals("", out());

        String[] lines = ticks(1).split("\n");
        String[] suggested = {"/afk ", "/auto eat ", "/auto kill", "/auto kill one", "/auto kill ", "/auto kill "};
        assertEquals(6, lines.length);
        for (int i = 0; i < 6; i++) {
            assertTrue(lines[i], lines[i].startsWith("[chat] ") && lines[i].contains("[click: SUGGEST_COMMAND '" + suggested[i] + "']"));
        }
        assertEquals("", ticks(1));
    }
}
