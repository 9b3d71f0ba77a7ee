// Stand-in for net.minecraft.network.chat.MutableComponent (host API not served here).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public String key() { return key; }
    public Object[] args() { return args; }
    public List<Component> m_7360_() { return siblings; }

    /**
     * Yields the raw key and arguments where the game would give translated text.
     */
    @Override public String getString() {
        StringBuilder b = new StringBuilder();
        if (literal != null) b.append(literal);
        else {
            b.append(key);
            if (args.length > 0) b.append(Arrays.stream(args)
                    .map(a -> a instanceof Component c ? c.getString() : String.valueOf(a))
                    .collect(Collectors.joining(", ", "[", "]")));
        }
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }

    public List<ChatFormatting> style() { return style; }

    /**
     * Only records the format; the game merges formats into one Style.
     */
    public MutableComponent m_130940_(ChatFormatting format) { style.add(format); return this; }
    public MutableComponent m_130944_(ChatFormatting... formats) { for (ChatFormatting f : formats) m_130940_(f); return this; }
    public MutableComponent m_7220_(Component other) { siblings.add(other); return this; }
    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(literal, key, args);
        copy.siblings.addAll(siblings);
        copy.style.addAll(style);
        return copy;
    }

    @Override public String toString() { return getString(); }
}
