// Stand-in for mcp.mobius.waila.api.IWailaClientPlugin (host API not served here).
package mcp.mobius.waila.api;

public interface IWailaClientPlugin {
}
