// Stand-in for net.minecraftforge.common.ForgeConfigSpec (host API not served here).
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** A config file's options; each value answers its default until it is set. */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public List<ConfigValue<?>> values() { return values; }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, T defaultValue) { this.path = path; this.defaultValue = defaultValue; }

        /**
         * Forge throws before the config loads, whereas here the default is returned until set.
         */
        public T get() { return value == null ? defaultValue : value; }
        public void set(T v) { value = v; }
        public List<String> getPath() { return path; }
        public T getDefault() { return defaultValue; }
    }

    public static class IntValue extends ConfigValue<Integer> { IntValue(List<String> p, Integer d) { super(p, d); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(List<String> p, Double d) { super(p, d); } }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(List<String> p, Boolean d) { super(p, d); } }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * The comment is dropped here, whereas Forge writes it into the file.
         */
        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }

        private <V extends ConfigValue<?>> V add(V v) { values.add(v); return v; }
        private List<String> path(String name) { List<String> p = new ArrayList<>(section); p.add(name); return p; }

        public BooleanValue define(String name, boolean def) { return add(new BooleanValue(path(name), def)); }
        /**
         * The range is ignored here, whereas Forge resets an out-of-range value to its default.
         */
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(path(name), def)); }
        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(new DoubleValue(path(name), def)); }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> def, Predicate<Object> valid) {
            return add(new ConfigValue<>(path(name), def));
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
}
