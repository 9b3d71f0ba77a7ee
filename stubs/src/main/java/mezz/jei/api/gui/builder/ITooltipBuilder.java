// Stand-in for mezz.jei.api.gui.builder.ITooltipBuilder (JEI, host API not served here).
package mezz.jei.api.gui.builder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ITooltipBuilder {
    public final List<Component> lines = new ArrayList<>();

    public void add(Component line) { lines.add(line); }
}
