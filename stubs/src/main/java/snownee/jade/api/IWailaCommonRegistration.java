// Stand-in for snownee.jade.api.IWailaCommonRegistration (Jade, host API not served here).
package snownee.jade.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;

/** Server data providers by block entity class; collect runs those that match a block entity. */
public class IWailaCommonRegistration {
    private record Entry(IServerDataProvider<BlockAccessor> provider, Class<?> type) {}

    private final List<Entry> providers = new ArrayList<>();

    public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<?> type) {
        providers.add(new Entry(provider, type));
    }

    public CompoundTag collect(BlockAccessor accessor) {
        CompoundTag data = new CompoundTag();
        for (Entry e : providers)
            if (e.type().isInstance(accessor.getBlockEntity())) e.provider().appendServerData(data, accessor);
        return data;
    }
}
