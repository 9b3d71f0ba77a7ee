// Stand-in for mcp.mobius.waila.api.IDataProvider (WTHIT, host API not served here).
package mcp.mobius.waila.api;

public interface IDataProvider<T> {
    void appendData(IDataWriter data, IServerAccessor<T> accessor, IPluginConfig config);
}
