// Stand-in for net.minecraftforge.common.extensions.IForgeMenuType (host API not served here).
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        // Passes a null buffer, whereas Forge passes the data sent when the menu opens.
        return new MenuType<>((id, inv) -> factory.create(id, inv, null));
    }

    @FunctionalInterface
    interface IContainerFactory<T extends AbstractContainerMenu> {
        T create(int id, Inventory inv, Object buf);
    }
}
