// Stand-in for dev.emi.emi.api.EmiPlugin (host API not served here).
package dev.emi.emi.api;

public interface EmiPlugin {
}
