// Stand-in for mcp.mobius.waila.api.ICommonRegistrar (WTHIT, host API not served here).
package mcp.mobius.waila.api;

import java.util.ArrayList;
import java.util.List;

/** Data providers by target class; collect runs those that match the target. */
public class ICommonRegistrar {
    private record Entry(IDataProvider<?> provider, Class<?> type) {}

    private final List<Entry> providers = new ArrayList<>();

    public <T> void blockData(IDataProvider<T> provider, Class<T> type) { providers.add(new Entry(provider, type)); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public IDataWriter collect(Object target) {
        IDataWriter data = new IDataWriter();
        for (Entry e : providers)
            if (e.type().isInstance(target)) ((IDataProvider) e.provider()).appendData(data, new IServerAccessor<>(target), new IPluginConfig());
        return data;
    }
}
