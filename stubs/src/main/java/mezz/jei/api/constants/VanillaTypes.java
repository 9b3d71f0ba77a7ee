// Stand-in for mezz.jei.api.constants.VanillaTypes (host API not served here).
package mezz.jei.api.constants;

public class VanillaTypes {
}
