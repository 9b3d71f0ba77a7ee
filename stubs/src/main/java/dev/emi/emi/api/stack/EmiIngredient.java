// Stand-in for dev.emi.emi.api.stack.EmiIngredient (EMI, host API not served here).
package dev.emi.emi.api.stack;

import java.util.List;

/** Something a recipe slot shows: one or more stacks. */
public interface EmiIngredient {
    List<EmiStack> getEmiStacks();

    static EmiIngredient of(List<? extends EmiIngredient> list) {
        List<EmiStack> all = list.stream().flatMap(i -> i.getEmiStacks().stream()).toList();
        return () -> all;
    }
}
