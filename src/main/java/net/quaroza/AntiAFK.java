/*
 * Automates a client player with three tick-driven features: periodic jumping, eating from a
 * chosen hotbar slot, and clicking either on a fixed interval or once after each meal. Chat
 * commands configure all three. The constructor registers the instance on the Forge event bus.
 * onClientChat parses commands and writes the static fields, onClientTick reads them every client
 * tick, and onPlayerJoin posts a clickable help list once. isEating works as a lock that pauses
 * jumping and both click modes while a meal is running. Timers count ticks, converted at 20 per
 * second.
 */
package net.quaroza;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("antiafk")
public class AntiAFK {

    // --- Переменные состояния ---
    private static boolean afkEnabled = false;
    /**
     * Interval in ticks between jump attempts; 40 ticks is 2 seconds.
     */
    private static int jumpIntervalTicks = 40;
    private static int jumpTimer = 0;

    private static boolean autoEatEnabled = false;
    /**
     * Zero-based hotbar index from 0 to 8; messages show it plus 1.
     */
    private static int foodSlot = 0;
    private static boolean isEating = false;
    /**
     * Hotbar selection saved when a meal starts and put back when it ends.
     */
    private static int originalSlot = 0;
    private static int eatingTimer = 0;

    // --- Переменные Авто-Кликера ---
    private static boolean autoKillEnabled = false;
    /**
     * After-meal mode: one click about a second after each meal instead of a repeating click.
     */
    private static boolean autoKillOneMode = false;
    /**
     * Set when a meal ends in one-click mode, and cleared once that click has fired.
     */
    private static boolean waitingForOneClick = false;
    private static int delayAfterEatTimer = 0;
    private static boolean useLeftClick = true;

    /**
     * Interval in ticks for the cyclic clicker; 20 ticks is 1 second.
     */
    private static int killIntervalTicks = 20;
    private static int killTimer = 0;

    /**
     * Ends with RESET so the colour added after the prefix in each message starts from plain text.
     */
    private static final String PREFIX = TextFormatting.DARK_GRAY + "[" + TextFormatting.GOLD + "AntiAFK" + TextFormatting.DARK_GRAY + "] " + TextFormatting.RESET;
    private static boolean welcomeMessageShown = false;

    public AntiAFK() {
        // The instance is registered, not the class, so the three non-static @SubscribeEvent
        // methods receive events; without this none of them run.
        MinecraftForge.EVENT_BUS.register(this);
    }

    // --- МЕТОДЫ КЛИКОВ ---
    private void performLeftClick(Minecraft mc, ClientPlayerEntity player) {
        // Returns before doing anything when field_71442_b is null; otherwise every branch below
        // ends with func_184609_a on the main hand.
        if (mc.field_71442_b == null) return;

        // field_71476_x may be null; that case and any type other than ENTITY or BLOCK only call
        // func_184609_a.
        RayTraceResult target = mc.field_71476_x;
        if (target != null) {
            if (target.func_216346_c() == RayTraceResult.Type.ENTITY) {
                // The cast depends on the ENTITY type check just above.
                EntityRayTraceResult entityTarget = (EntityRayTraceResult) target;
                mc.field_71442_b.func_78764_a(player, entityTarget.func_216348_a());
                player.func_184609_a(Hand.MAIN_HAND);
            } else if (target.func_216346_c() == RayTraceResult.Type.BLOCK) {
                BlockRayTraceResult blockTarget = (BlockRayTraceResult) target;
                // The block branch passes the hit's func_216350_a and func_216354_b values rather
                // than the player.
                mc.field_71442_b.func_180511_b(blockTarget.func_216350_a(), blockTarget.func_216354_b());
                player.func_184609_a(Hand.MAIN_HAND);
            } else {
                player.func_184609_a(Hand.MAIN_HAND);
            }
        } else {
            player.func_184609_a(Hand.MAIN_HAND);
        }
    }

    private void performRightClick(Minecraft mc, ClientPlayerEntity player) {
        if (mc.field_71442_b == null) return;

        RayTraceResult target = mc.field_71476_x;
        // Only a BLOCK hit goes to func_217292_a with the hit result; a null target, an entity or
        // a miss all go to func_187101_a, and func_184609_a runs after either one.
        if (target != null && target.func_216346_c() == RayTraceResult.Type.BLOCK) {
            BlockRayTraceResult blockTarget = (BlockRayTraceResult) target;
            mc.field_71442_b.func_217292_a(player, mc.field_71441_e, Hand.MAIN_HAND, blockTarget);
        } else {
            mc.field_71442_b.func_187101_a(player, mc.field_71441_e, Hand.MAIN_HAND);
        }
        player.func_184609_a(Hand.MAIN_HAND);
    }

    private IFormattableTextComponent createClickableMsg(String text, String suggestCmd) {
        // PREFIX and the text form a single component, so the click and hover events set in the
        // style lambda cover the whole line; SUGGEST_COMMAND places suggestCmd in the chat box
        // without sending it.
        return new StringTextComponent(PREFIX + TextFormatting.YELLOW + text)
                .func_240700_a_(style -> style
                        .func_240715_a_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, suggestCmd))
                        .func_240716_a_(new HoverEvent(HoverEvent.Action.field_230550_a_, new StringTextComponent(TextFormatting.GREEN + "Нажмите, чтобы вставить: " + suggestCmd)))
                );
    }

    @SubscribeEvent
    public void onPlayerJoin(TickEvent.PlayerTickEvent event) {
        // Runs on every player tick despite its name; the END phase, the ClientPlayerEntity check
        // and the static flag, which nothing in this class resets, limit it to the first matching
        // tick.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ClientPlayerEntity && !welcomeMessageShown) {
            ClientPlayerEntity player = (ClientPlayerEntity) event.player;
            // Several suggestions end in a space so the user types the argument straight after
            // them.
            player.func_145747_a(createClickableMsg("/afk on/off {секунды} - управление прыжками", "/afk "), player.func_110124_au());
            player.func_145747_a(createClickableMsg("/auto eat {1-9} - вкл/выкл авто-еду", "/auto eat "), player.func_110124_au());
            player.func_145747_a(createClickableMsg("/auto kill - вкл/выкл авто-кликер", "/auto kill"), player.func_110124_au());
            player.func_145747_a(createClickableMsg("/auto kill one - режим 1 удар после еды", "/auto kill one"), player.func_110124_au());
            player.func_145747_a(createClickableMsg("/auto kill [l/r] - выбор кнопки клика", "/auto kill "), player.func_110124_au());
            player.func_145747_a(createClickableMsg("/auto kill {секунды} - интервал кликера", "/auto kill "), player.func_110124_au());
            welcomeMessageShown = true;
        }
    }

    @SubscribeEvent
    public void onClientChat(ClientChatEvent event) {
        String message = event.getMessage();

        // startsWith is case sensitive, while the /afk branch compares args[0] ignoring case. Any
        // matching message is cancelled before parsing, so it is never sent, even when its
        // arguments are rejected or the player is null.
        if (message.startsWith("/afk") || message.startsWith("/auto eat") || message.startsWith("/auto kill")) {
            event.setCanceled(true);
            ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            if (player == null) return;

            // Splitting on single spaces drops trailing empty strings. For example, "/afk " gives
            // ["/afk"] of length 1 and reaches the usage reply, while "/auto eat 3" gives three
            // parts. args[0] is "/auto" for both auto commands, so those branches test the whole
            // message instead.
            String[] args = message.split(" ");

            if (args[0].equalsIgnoreCase("/afk")) {
                if (args.length < 2) {
                    player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.RED + "Используйте: /afk on, /afk off или /afk {секунды}"), player.func_110124_au());
                    return;
                }
                String action = args[1];
                if (action.equalsIgnoreCase("on")) {
                    afkEnabled = true;
                    // Resetting here means the first jump comes a full interval after enabling.
                    jumpTimer = 0;
                    player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.GREEN + "AntiAFK включен!"), player.func_110124_au());
                } else if (action.equalsIgnoreCase("off")) {
                    afkEnabled = false;
                    player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.RED + "AntiAFK выключен!"), player.func_110124_au());
                } else {
                    try {
                        int seconds = Integer.parseInt(action);
                        if (seconds <= 0) player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.RED + "Число должно быть больше нуля!"), player.func_110124_au());
                        else {
                            // Seconds become ticks at 20 per second, so 3 gives 60. The new
                            // interval takes effect without a toggle, and jumpTimer keeps its
                            // current count.
                            jumpIntervalTicks = seconds * 20;
                            player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.AQUA + "Интервал прыжков: " + seconds + " сек."), player.func_110124_au());
                        }
                    } catch (NumberFormatException e) {
                        player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.RED + "Используйте on, off или число."), player.func_110124_au());
                    }
                }
            }
            else if (message.startsWith("/auto eat")) {
                // Two parts toggle and three parts set the slot. With four or more parts neither
                // branch runs and no reply is sent.
                if (args.length == 2) {
                    autoEatEnabled = !autoEatEnabled;
                    TextFormatting color = autoEatEnabled ? TextFormatting.GREEN : TextFormatting.RED;
                    String status = autoEatEnabled ? "включено" : "выключено";
                    player.func_145747_a(new StringTextComponent(PREFIX + color + "Авто-поедание еды " + status + " (Слот: " + (foodSlot + 1) + ")"), player.func_110124_au());
                }
                else if (args.length == 3) {
                    try {
                        int slotInput = Integer.parseInt(args[2]);
                        if (slotInput >= 1 && slotInput <= 9) {
                            // Input 3 is stored as index 2.
                            foodSlot = slotInput - 1;
                            player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.AQUA + "Слот еды изменен на: " + slotInput), player.func_110124_au());
                        } else player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.RED + "Слот должен быть от 1 до 9!"), player.func_110124_au());
                    } catch (NumberFormatException e) {
                        player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.RED + "Укажите правильный номер cлотов (1-9)!"), player.func_110124_au());
                    }
                }
            }
            else if (message.startsWith("/auto kill")) {
                if (args.length == 2) {
                    // Toggling the cyclic clicker always turns the after-meal mode off and drops
                    // any pending single click.
                    autoKillEnabled = !autoKillEnabled;
                    autoKillOneMode = false;
                    waitingForOneClick = false;
                    TextFormatting color = autoKillEnabled ? TextFormatting.GREEN : TextFormatting.RED;
                    String status = autoKillEnabled ? "включено" : "выключено";
                    String clickType = useLeftClick ? "Левый Клик (L)" : "Правый Клик (R)";
                    player.func_145747_a(new StringTextComponent(PREFIX + color + "Циклический авто-кликер " + status + " (" + clickType + ")"), player.func_110124_au());
                }
                else if (args.length == 3) {
                    String param = args[2];

                    if (param.equalsIgnoreCase("one")) {
                        // The reverse rule: toggling one-click mode always forces the cyclic
                        // clicker off.
                        autoKillOneMode = !autoKillOneMode;
                        autoKillEnabled = false;
                        waitingForOneClick = false;
                        TextFormatting color = autoKillOneMode ? TextFormatting.GREEN : TextFormatting.RED;
                        String status = autoKillOneMode ? "включен" : "выключено";
                        player.func_145747_a(new StringTextComponent(PREFIX + color + "Режим '1 клик через 1 сек после еды' " + status + " (Тип: " + (useLeftClick ? "L" : "R") + ")"), player.func_110124_au());
                    }
                    else if (param.equalsIgnoreCase("l")) {
                        useLeftClick = true;
                        player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.AQUA + "Кнопка кликера установлена на: Левая (L)" ), player.func_110124_au());
                    }
                    else if (param.equalsIgnoreCase("r")) {
                        useLeftClick = false;
                        player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.AQUA + "Кнопка кликера установлена на: Правая (R)" ), player.func_110124_au());
                    }
                    else {
                        try {
                            double seconds = Double.parseDouble(param);
                            if (seconds <= 0) player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.RED + "Интервал должен быть больше нуля!"), player.func_110124_au());
                            else {
                                // Fractional seconds are truncated to whole ticks: 0.5 gives 10,
                                // and 1.27 gives 25.4, which becomes 25. Setting an interval turns
                                // the after-meal mode off but leaves autoKillEnabled unchanged.
                                killIntervalTicks = (int)(seconds * 20);
                                autoKillOneMode = false;
                                player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.AQUA + "Интервал циклического кликера: " + seconds + " сек." ), player.func_110124_au());
                            }
                        } catch (NumberFormatException e) {
                            player.func_145747_a(new StringTextComponent(PREFIX + TextFormatting.RED + "Используйте: l, r, one или число секунд."), player.func_110124_au());
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both phases; acting only in END keeps each feature to one step
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        // When any check fails nothing below runs, so every timer holds its value instead of
        // advancing.
        if (player == null || mc.field_71441_e == null || mc.func_147113_T()) return;

        if (afkEnabled && !isEating) {
            jumpTimer++;
            if (jumpTimer >= jumpIntervalTicks) {
                // jumpTimer resets even when func_233570_aj_ is false, so a skipped jump waits a
                // full interval.
                if (player.func_233570_aj_()) player.func_70664_aZ();
                jumpTimer = 0;
            }
        }

        // Also entered while eating after auto eat is turned off, so that the meal is stopped below.
        if (autoEatEnabled || isEating) {
            // A meal starts only when func_75121_c() holds, func_75116_a() is at most 17 and no
            // meal is running. The stack at foodSlot must also be non-empty, with func_219971_r()
            // true on its item. Otherwise the check repeats on the next tick.
            if (player.func_71024_bL().func_75121_c() && player.func_71024_bL().func_75116_a() <= 17 && !isEating) {
                ItemStack foodStack = player.field_71071_by.field_70462_a.get(foodSlot);
                if (!foodStack.func_190926_b() && foodStack.func_77973_b().func_219971_r()) {
                    originalSlot = player.field_71071_by.field_70461_c;
                    player.field_71071_by.field_70461_c = foodSlot;
                    isEating = true;
                    eatingTimer = 0;
                    // The key state set true here is set back to false in the ending branch below,
                    // whichever condition ends the meal.
                    mc.field_71474_y.field_74313_G.func_225593_a_(true);
                }
            }

            if (isEating) {
                // The start tick already counts 1. The else branch then calls func_187101_a at
                // counts 10, 20 and 30, and the meal ends by count 36 at the latest.
                eatingTimer++;
                // Eating stops after at most 36 ticks (1.8 s), or sooner if auto eat is turned off
                // or either other condition is met.
                if (eatingTimer >= 36 || !autoEatEnabled || !player.func_71024_bL().func_75121_c() || player.field_71071_by.field_70462_a.get(foodSlot).func_190926_b()) {
                    mc.field_71474_y.field_74313_G.func_225593_a_(false);
                    // Restores the selection saved at the start, so the player's held slot is back
                    // before any click in this tick.
                    player.field_71071_by.field_70461_c = originalSlot;
                    isEating = false;
                    eatingTimer = 0;

                    // Only one-click mode arms the single delayed click when a meal finishes.
                    if (autoKillOneMode) {
                        waitingForOneClick = true;
                        delayAfterEatTimer = 0;
                    }
                } else if (eatingTimer % 10 == 0 && mc.field_71442_b != null) {
                    mc.field_71442_b.func_187101_a(player, mc.field_71441_e, Hand.MAIN_HAND);
                }
            }
        }

        // This block runs in the same tick a meal ends, so that tick counts 1. The click fires
        // when the count reaches 20, which is 19 ticks later.
        if (autoKillOneMode && !isEating && waitingForOneClick) {
            delayAfterEatTimer++;
            if (delayAfterEatTimer >= 20) {
                if (useLeftClick) performLeftClick(mc, player);
                else performRightClick(mc, player);

                waitingForOneClick = false;
                delayAfterEatTimer = 0;
            }
        }

        if (autoKillEnabled && !isEating) {
            // killTimer is not reset by any command, so after re-enabling, or after lowering the
            // interval, the first click can come before a full interval.
            killTimer++;
            if (killTimer >= killIntervalTicks) {
                if (useLeftClick) performLeftClick(mc, player);
                else performRightClick(mc, player);
                killTimer = 0;
            }
        }
    }
}
