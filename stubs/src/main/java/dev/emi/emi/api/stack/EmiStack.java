// Stand-in for dev.emi.emi.api.stack.EmiStack (host API not served here).
package dev.emi.emi.api.stack;

public class EmiStack {
}
