// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.animal.FlyingAnimal: an animal that can be flying.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_();
}
