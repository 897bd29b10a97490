// Stand-in for Minecraft's player: what it does and gets is printed as a line.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.util.Hand;
import net.minecraft.util.text.IFormattableTextComponent;

public class PlayerEntity extends Entity {
    public boolean onGround = true;
    public final FoodStats foodStats = new FoodStats();
    public final PlayerInventory field_71071_by = new PlayerInventory();

    public PlayerEntity(String name) {
        super(name);
    }

    public boolean func_233570_aj_() {
        return onGround;
    }

    public void func_70664_aZ() {
        System.out.println("[player] jump");
    }

    public void func_184609_a(Hand hand) {
        System.out.println("[player] swing " + hand);
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public void func_145747_a(IFormattableTextComponent message, UUID sender) {
        System.out.println("[chat] " + message);
    }
}
