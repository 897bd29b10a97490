// Stand-in for Minecraft's client world: only its presence matters to the mod.
package net.minecraft.client.world;

public class ClientWorld {
}
