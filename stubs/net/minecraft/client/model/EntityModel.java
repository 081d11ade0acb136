// Stand-in for Minecraft 1.19.2's net.minecraft.client.model.EntityModel: the base of entity models; draws nothing.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
