// Stand-in for dev.emi.emi.api.stack.Comparison (EMI, host API not served here).
package dev.emi.emi.api.stack;

import java.util.Objects;
import java.util.function.Function;

/** When two stacks of one item count as the same: here, when their compared data is equal. */
public record Comparison(Function<EmiStack, Object> data) {
    public static Comparison compareData(Function<EmiStack, Object> data) { return new Comparison(data); }

    public boolean same(EmiStack a, EmiStack b) { return Objects.equals(data.apply(a), data.apply(b)); }
}
