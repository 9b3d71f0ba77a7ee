// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType (host API not served here).
package net.minecraft.world.level.block.entity;

public class BlockEntityType<A> {
    public static class Builder {}
}
