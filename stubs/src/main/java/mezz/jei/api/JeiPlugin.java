// Stand-in for mezz.jei.api.JeiPlugin (host API not served here).
package mezz.jei.api;

public @interface JeiPlugin {
}
