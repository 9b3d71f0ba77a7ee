// Stand-in for net.minecraft.world.level.block.entity.LecternBlockEntity (host API not served here).
package net.minecraft.world.level.block.entity;

public class LecternBlockEntity {
}
