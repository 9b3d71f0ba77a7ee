// Stand-in for mezz.jei.api.helpers.IJeiHelpers (JEI, host API not served here).
package mezz.jei.api.helpers;

public class IJeiHelpers {
    private final IGuiHelper gui = new IGuiHelper();

    public IGuiHelper getGuiHelper() { return gui; }
}
