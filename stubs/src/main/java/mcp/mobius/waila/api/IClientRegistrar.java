// Stand-in for mcp.mobius.waila.api.IClientRegistrar (WTHIT, host API not served here).
package mcp.mobius.waila.api;

import java.util.ArrayList;
import java.util.List;

/** Body components by block class; tooltip runs those that match the looked-at block. */
public class IClientRegistrar {
    private record Entry(IBlockComponentProvider provider, Class<?> type) {}

    private final List<Entry> bodies = new ArrayList<>();

    public void body(IBlockComponentProvider provider, Class<?> type) { bodies.add(new Entry(provider, type)); }

    public ITooltip tooltip(IBlockAccessor accessor) {
        ITooltip tooltip = new ITooltip();
        for (Entry e : bodies)
            if (e.type().isInstance(accessor.getBlock())) e.provider().appendBody(tooltip, accessor, new IPluginConfig());
        return tooltip;
    }
}
