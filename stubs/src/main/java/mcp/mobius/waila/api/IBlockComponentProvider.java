// Stand-in for mcp.mobius.waila.api.IBlockComponentProvider (host API not served here).
package mcp.mobius.waila.api;

public interface IBlockComponentProvider {
}
