// Stand-in for mcp.mobius.waila.api.ITooltip (host API not served here).
package mcp.mobius.waila.api;

public class ITooltip {
}
