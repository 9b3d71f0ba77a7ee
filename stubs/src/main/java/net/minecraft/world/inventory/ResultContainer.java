// Stand-in for net.minecraft.world.inventory.ResultContainer (host API not served here).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class ResultContainer extends SimpleContainer {
    public ResultContainer() { super(1); }
}
