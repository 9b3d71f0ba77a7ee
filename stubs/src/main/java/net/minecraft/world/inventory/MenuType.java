// Stand-in for net.minecraft.world.inventory.MenuType (host API not served here).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) { this.constructor = constructor; }

    public T m_39985_(int id, Inventory inv) { return constructor.create(id, inv); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inv);
    }
}
