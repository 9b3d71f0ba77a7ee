// Stand-in for mezz.jei.api.gui.drawable.IDrawableStatic (host API not served here).
package mezz.jei.api.gui.drawable;

public class IDrawableStatic {
}
