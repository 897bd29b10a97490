// Stand-in for Minecraft's food stats: a food level out of 20.
package net.minecraft.entity.player;

public class FoodStats {
    public int foodLevel = 20;

    public boolean func_75121_c() {
        return foodLevel < 20;
    }

    public int func_75116_a() {
        return foodLevel;
    }
}
