// Stand-in for mcp.mobius.waila.api.IPluginConfig (WTHIT, host API not served here).
package mcp.mobius.waila.api;

public class IPluginConfig {
}
