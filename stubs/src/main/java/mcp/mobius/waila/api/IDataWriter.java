// Stand-in for mcp.mobius.waila.api.IDataWriter (WTHIT, host API not served here).
package mcp.mobius.waila.api;

import net.minecraft.nbt.CompoundTag;

/** The data sent to the client for the looked-at object. */
public class IDataWriter {
    private final CompoundTag raw = new CompoundTag();

    public CompoundTag raw() { return raw; }
}
