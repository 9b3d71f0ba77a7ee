// Stand-in for snownee.jade.api.ITooltip (Jade, host API not served here).
package snownee.jade.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ITooltip {
    public final List<Component> lines = new ArrayList<>();

    public void add(Component line) { lines.add(line); }
}
