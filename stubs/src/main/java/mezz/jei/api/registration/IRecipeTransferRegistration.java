// Stand-in for mezz.jei.api.registration.IRecipeTransferRegistration (host API not served here).
package mezz.jei.api.registration;

public class IRecipeTransferRegistration {
}
