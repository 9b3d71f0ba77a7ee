// Stand-in for snownee.jade.api.IWailaClientRegistration (Jade, host API not served here).
package snownee.jade.api;

import java.util.ArrayList;
import java.util.List;

import snownee.jade.api.config.IPluginConfig;

/** Tooltip components by block class; tooltip runs those that match the looked-at block. */
public class IWailaClientRegistration {
    private record Entry(IBlockComponentProvider provider, Class<?> type) {}

    private final List<Entry> components = new ArrayList<>();

    public void registerBlockComponent(IBlockComponentProvider provider, Class<?> type) {
        components.add(new Entry(provider, type));
    }

    public ITooltip tooltip(BlockAccessor accessor) {
        ITooltip tooltip = new ITooltip();
        for (Entry e : components)
            if (e.type().isInstance(accessor.getBlock())) e.provider().appendTooltip(tooltip, accessor, new IPluginConfig());
        return tooltip;
    }
}
