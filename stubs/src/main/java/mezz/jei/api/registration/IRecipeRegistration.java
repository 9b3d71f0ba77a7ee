// Stand-in for mezz.jei.api.registration.IRecipeRegistration (host API not served here).
package mezz.jei.api.registration;

public class IRecipeRegistration {
}
