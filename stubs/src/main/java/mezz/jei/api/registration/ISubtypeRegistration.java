// Stand-in for mezz.jei.api.registration.ISubtypeRegistration (host API not served here).
package mezz.jei.api.registration;

public class ISubtypeRegistration {
}
