// Stand-in for dev.emi.emi.api.EmiEntrypoint (host API not served here).
package dev.emi.emi.api;

public @interface EmiEntrypoint {
}
