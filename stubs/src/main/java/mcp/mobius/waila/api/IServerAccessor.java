// Stand-in for mcp.mobius.waila.api.IServerAccessor (host API not served here).
package mcp.mobius.waila.api;

public class IServerAccessor<A> {
}
