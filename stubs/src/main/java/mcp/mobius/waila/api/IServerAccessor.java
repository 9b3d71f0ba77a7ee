// Stand-in for mcp.mobius.waila.api.IServerAccessor (WTHIT, host API not served here).
package mcp.mobius.waila.api;

public record IServerAccessor<T>(T target) {
    public T getTarget() { return target; }
}
