// Stand-in for mcp.mobius.waila.api.IWailaCommonPlugin (WTHIT, host API not served here).
package mcp.mobius.waila.api;

public interface IWailaCommonPlugin {
    void register(ICommonRegistrar registrar);
}
