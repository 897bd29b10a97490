// Stand-in for Minecraft's entity: a name and a UUID.
package net.minecraft.entity;

import java.util.UUID;

public class Entity {
    private final String name;
    private final UUID uuid = UUID.randomUUID();

    public Entity(String name) {
        this.name = name;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    @Override
    public String toString() {
        return name;
    }
}
