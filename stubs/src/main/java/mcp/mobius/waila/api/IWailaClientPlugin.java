// Stand-in for mcp.mobius.waila.api.IWailaClientPlugin (WTHIT, host API not served here).
package mcp.mobius.waila.api;

public interface IWailaClientPlugin {
    void register(IClientRegistrar registrar);
}
