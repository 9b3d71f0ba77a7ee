// Stand-in for mcp.mobius.waila.api.IBlockComponentProvider (WTHIT, host API not served here).
package mcp.mobius.waila.api;

public interface IBlockComponentProvider {
    default void appendBody(ITooltip tooltip, IBlockAccessor accessor, IPluginConfig config) {}
}
