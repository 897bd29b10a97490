// Stand-in for Minecraft's client player: the player this client controls.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(String name) {
        super(name);
    }
}
