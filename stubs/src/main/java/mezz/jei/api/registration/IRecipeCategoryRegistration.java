// Stand-in for mezz.jei.api.registration.IRecipeCategoryRegistration (host API not served here).
package mezz.jei.api.registration;

public class IRecipeCategoryRegistration {
}
