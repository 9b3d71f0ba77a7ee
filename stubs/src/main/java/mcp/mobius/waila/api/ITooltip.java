// Stand-in for mcp.mobius.waila.api.ITooltip (WTHIT, host API not served here).
package mcp.mobius.waila.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ITooltip {
    public final List<Component> lines = new ArrayList<>();

    public void addLine(Component line) { lines.add(line); }
}
