package net.quaroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod's state is static, so each test first brings what it uses to a known state through the
 * mod's own commands, and leaves no eating under way.
 */
public class AntiAFKTest extends HostTest {

    @BeforeClass
    public static void pastTheHelpLines() throws Exception {
        player = new ClientPlayerEntity("Player");
        ticks(1);
    }

    private static void hungryWithBread(int slot, int count) {
        player.func_71024_bL().foodLevel = 10;
        player.field_71071_by.field_70462_a.set(slot, new ItemStack(new Item("Bread", true), count));
    }

    @Test
    public void afkJumpsEveryIntervalUntilOff() throws Exception {
        chat("/afk 3");
        chat("/afk on");
        assertEquals(60, ticksUntil("[player] jump"));
        ticks(30);
        chat("/afk off");
        assertFalse(ticks(200).contains("jump"));
        chat("/afk on");
        assertEquals(60, ticksUntil("[player] jump"));
        chat("/afk off");
    }

    @Test
    public void autoEatSwitchesToFoodHoldsUseKeyThenSwitchesBack() throws Exception {
        hungryWithBread(0, 5);
        turn("/auto eat", true);
        assertEquals("[key] use down\n", ticks(1));
        assertEquals(0, player.field_71071_by.field_70461_c);
        assertEquals(9, ticksUntil("[controller] use 5 Bread"));
        assertEquals(10, ticksUntil("[controller] use 4 Bread"));
        assertEquals(10, ticksUntil("[controller] use 3 Bread"));
        assertEquals(6, ticksUntil("[key] use up"));
        assertEquals(1, player.field_71071_by.field_70461_c);
        turn("/auto eat", false);
    }

    @Test
    public void autoKillClicksEveryIntervalLeftAttacksRightUses() throws Exception {
        chat("/auto kill 0.5");
        chat("/auto kill l");
        turn("/auto kill", true);
        ticksUntil("attack");
        assertEquals(10, ticksUntil("attack"));
        assertEquals("[controller] attack Zombie\n[player] swing MAIN_HAND\n", out());
        chat("/auto kill r");
        assertEquals(10, ticksUntil("swing"));
        assertEquals("[controller] use nothing\n[player] swing MAIN_HAND\n", out());
        turn("/auto kill", false);
    }

    @Test
    public void autoKillOneClicksOnceAfterEating() throws Exception {
        chat("/auto kill l");
        turn("/auto kill one", true);
        hungryWithBread(0, 1);
        turn("/auto eat", true);
        assertEquals(11, ticksUntil("[key] use up"));
        assertEquals(19, ticksUntil("attack"));
        assertFalse(ticks(100).contains("attack"));
        turn("/auto eat", false);
        turn("/auto kill one", false);
    }

    @Test
    public void errorRepliesAreRed() throws Exception {
        String[][] cases = {
            {"/afk", "Используйте: /afk on, /afk off или /afk {секунды}"},
            {"/afk 0", "Число должно быть больше нуля!"},
            {"/afk x", "Используйте on, off или число."},
            {"/auto eat 0", "Слот должен быть от 1 до 9!"},
            {"/auto eat 10", "Слот должен быть от 1 до 9!"},
            {"/auto eat x", "Укажите правильный номер"},
            {"/auto kill 0", "Интервал должен быть больше нуля!"},
            {"/auto kill x", "Используйте: l, r, one или число секунд."},
        };
        for (String[] c : cases) {
            assertTrue(c[0], chat(c[0]).contains("] " + TextFormatting.RESET + TextFormatting.RED + c[1]));
        }
    }

    @Test
    public void modCommandsAreCancelledOrdinaryChatIsNot() {
        assertTrue(MinecraftForge.EVENT_BUS.post(new ClientChatEvent("/afk")));
        assertTrue(MinecraftForge.EVENT_BUS.post(new ClientChatEvent("/afkx")));
        assertFalse(MinecraftForge.EVENT_BUS.post(new ClientChatEvent("hello")));
    }

    @Test
    public void missedJumpOffTheGroundStillRestartsTheCount() throws Exception {
        chat("/afk 1");
        chat("/afk on");
        player.onGround = false;
        assertFalse(ticks(20).contains("jump"));
        player.onGround = true;
        assertEquals(20, ticksUntil("jump"));
        chat("/afk off");
    }

    @Test
    public void pauseOrNoWorldFreezesTheCounts() throws Exception {
        chat("/afk 1");
        chat("/afk on");
        ticks(10);
        mc.paused = true;
        assertEquals("", ticks(30));
        mc.paused = false;
        mc.field_71441_e = null;
        assertEquals("", ticks(30));
        newClient();
        assertEquals(10, ticksUntil("jump"));
        chat("/afk off");
    }

    @Test
    public void jumpsAndClicksWaitWhileEating() throws Exception {
        turn("/auto eat", true);
        chat("/auto kill 1");
        chat("/auto kill l");
        turn("/auto kill", true);
        ticksUntil("attack");
        chat("/afk 1");
        chat("/afk on");
        ticks(10);
        hungryWithBread(0, 3);
        // Eating holds both counts for 30 ticks, so the jump and the click come 40 ticks on, not 10.
        assertEquals(40, ticksUntil("jump"));
        assertTrue(out().contains("attack"));
        chat("/afk off");
        turn("/auto kill", false);
        turn("/auto eat", false);
    }

    @Test
    public void eatingStopsEarlyWhenTheSlotEmptiesThePlayerIsFedOrAutoEatIsTurnedOff() throws Exception {
        chat("/auto eat 3");
        hungryWithBread(2, 1);
        turn("/auto eat", true);
        assertEquals(11, ticksUntil("[key] use up"));
        hungryWithBread(2, 5);
        ticks(5);
        player.func_71024_bL().foodLevel = 20;
        assertEquals("[key] use up\n", ticks(1));
        hungryWithBread(2, 5);
        ticks(5);
        turn("/auto eat", false);
        assertEquals("[key] use up\n", ticks(1));
        assertEquals(1, player.field_71071_by.field_70461_c);
        chat("/auto eat 1");
    }

    @Test
    public void clicksFollowTheCrosshair() throws Exception {
        chat("/auto kill 0.05");
        chat("/auto kill l");
        turn("/auto kill", true);
        mc.field_71476_x = new BlockRayTraceResult(new BlockPos(1, 2, 3), Direction.UP);
        assertEquals("[controller] click block (1, 2, 3) UP\n[player] swing MAIN_HAND\n", ticks(1));
        mc.field_71476_x = new RayTraceResult(RayTraceResult.Type.MISS);
        assertEquals("[player] swing MAIN_HAND\n", ticks(1));
        mc.field_71476_x = null;
        assertEquals("[player] swing MAIN_HAND\n", ticks(1));
        chat("/auto kill r");
        mc.field_71476_x = new BlockRayTraceResult(new BlockPos(1, 2, 3), Direction.UP);
        assertEquals("[controller] use nothing on block (1, 2, 3)\n[player] swing MAIN_HAND\n", ticks(1));
        mc.field_71442_b = null;
        assertEquals("", ticks(1));
        turn("/auto kill", false);
    }

    @Test
    public void oneClickModeAndCyclicClickerTurnEachOtherOff() throws Exception {
        turn("/auto kill one", true);
        chat("/auto kill");
        assertFalse(chat("/auto kill one").contains("выключ"));
        assertFalse(ticks(60).contains("attack"));
        chat("/auto kill one");
    }
}
