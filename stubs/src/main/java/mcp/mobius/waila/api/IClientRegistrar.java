// Stand-in for mcp.mobius.waila.api.IClientRegistrar (host API not served here).
package mcp.mobius.waila.api;

public class IClientRegistrar {
}
