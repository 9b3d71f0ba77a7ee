// Stand-in for mcp.mobius.waila.api.IWailaCommonPlugin (host API not served here).
package mcp.mobius.waila.api;

public interface IWailaCommonPlugin {
}
