// Stand-in for Minecraft's player controller: each action prints a line; using food eats one item.
package net.minecraft.client.multiplayer;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;

public class PlayerController {
    public void func_78764_a(PlayerEntity player, Entity target) {
        System.out.println("[controller] attack " + target);
    }

    public boolean func_180511_b(BlockPos pos, Direction face) {
        System.out.println("[controller] click block " + pos + " " + face);
        return true;
    }

    public void func_217292_a(ClientPlayerEntity player, ClientWorld world, Hand hand, BlockRayTraceResult hit) {
        System.out.println("[controller] use " + held(player) + " on block " + hit.func_216350_a());
    }

    public void func_187101_a(PlayerEntity player, ClientWorld world, Hand hand) {
        ItemStack stack = held(player);
        System.out.println("[controller] use " + stack);
        if (!stack.func_190926_b() && stack.func_77973_b().func_219971_r()) stack.count--;
    }

    private ItemStack held(PlayerEntity player) {
        return player.field_71071_by.field_70462_a.get(player.field_71071_by.field_70461_c);
    }
}
