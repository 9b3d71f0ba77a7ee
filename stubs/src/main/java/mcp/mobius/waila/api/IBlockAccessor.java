// Stand-in for mcp.mobius.waila.api.IBlockAccessor (host API not served here).
package mcp.mobius.waila.api;

public class IBlockAccessor {
}
