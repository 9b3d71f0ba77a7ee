// Stand-in for net.minecraft.network.chat.Component (host API not served here).
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

public interface Component {
    /** Literal text, or the key followed by its arguments in brackets. */
    String getString();

    default FormattedCharSequence m_7532_() { return new FormattedCharSequence(getString()); }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent m_237119_() { return m_237113_(""); }
}
