// Stand-in for mezz.jei.api.IModPlugin (host API not served here).
package mezz.jei.api;

public interface IModPlugin {
}
