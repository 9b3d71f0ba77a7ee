package com.lanrito.bookbinder.core;

/** An attribute modifier produced by assembly. {@code attribute} is a full attribute id. */
public record AssemblyMod(String attribute, double value, Op op) {

    /**
     * ADD_MULTIPLIED_BASE values are fractions of the base, e.g. 0.15; ADD_VALUE values are flat.
     */
    public enum Op { ADD_VALUE, ADD_MULTIPLIED_BASE }
}
