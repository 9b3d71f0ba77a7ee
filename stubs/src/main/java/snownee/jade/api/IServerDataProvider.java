// Stand-in for snownee.jade.api.IServerDataProvider (Jade, host API not served here).
package snownee.jade.api;

import net.minecraft.nbt.CompoundTag;

public interface IServerDataProvider<T> {
    void appendServerData(CompoundTag data, T accessor);
}
