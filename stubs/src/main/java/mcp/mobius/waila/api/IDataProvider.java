// Stand-in for mcp.mobius.waila.api.IDataProvider (host API not served here).
package mcp.mobius.waila.api;

public interface IDataProvider<A> {
}
