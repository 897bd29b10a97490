// Stand-in for Minecraft's entity ray trace result: an entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult {
    private final Entity entity;

    public EntityRayTraceResult(Entity entity) {
        super(Type.ENTITY);
        this.entity = entity;
    }

    public Entity func_216348_a() {
        return entity;
    }
}
