// Stand-in for dev.emi.emi.api.stack.Comparison (host API not served here).
package dev.emi.emi.api.stack;

public class Comparison {
}
