// Stand-in for mezz.jei.api.helpers.IGuiHelper (host API not served here).
package mezz.jei.api.helpers;

public class IGuiHelper {
}
