// Stand-in for mcp.mobius.waila.api.IDataWriter (host API not served here).
package mcp.mobius.waila.api;

public class IDataWriter {
}
