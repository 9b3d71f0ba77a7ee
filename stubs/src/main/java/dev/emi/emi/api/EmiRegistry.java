// Stand-in for dev.emi.emi.api.EmiRegistry (host API not served here).
package dev.emi.emi.api;

public class EmiRegistry {
}
