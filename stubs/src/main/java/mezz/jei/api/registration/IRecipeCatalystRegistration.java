// Stand-in for mezz.jei.api.registration.IRecipeCatalystRegistration (host API not served here).
package mezz.jei.api.registration;

public class IRecipeCatalystRegistration {
}
