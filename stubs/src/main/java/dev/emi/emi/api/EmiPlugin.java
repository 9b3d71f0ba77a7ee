// Stand-in for dev.emi.emi.api.EmiPlugin (EMI, host API not served here).
package dev.emi.emi.api;

public interface EmiPlugin {
    void register(EmiRegistry registry);
}
