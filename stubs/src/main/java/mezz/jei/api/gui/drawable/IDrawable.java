// Stand-in for mezz.jei.api.gui.drawable.IDrawable (JEI, host API not served here).
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    int getWidth();
    int getHeight();
    void draw(GuiGraphics graphics, int x, int y);
}
