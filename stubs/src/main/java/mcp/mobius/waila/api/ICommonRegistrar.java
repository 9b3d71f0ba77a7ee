// Stand-in for mcp.mobius.waila.api.ICommonRegistrar (host API not served here).
package mcp.mobius.waila.api;

public class ICommonRegistrar {
}
