// Stand-in for mezz.jei.api.gui.drawable.IDrawableStatic (JEI, host API not served here).
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
