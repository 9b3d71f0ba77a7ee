// Stand-in for mezz.jei.api.gui.drawable.IDrawable (host API not served here).
package mezz.jei.api.gui.drawable;

public class IDrawable {
}
