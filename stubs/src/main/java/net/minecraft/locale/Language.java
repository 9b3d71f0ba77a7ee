// Stand-in for net.minecraft.locale.Language (host API not served here): the en_us translations of
// every namespace found under assets/<ns>/lang/ on the class path, loaded on first use.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;

import net.minecraft.server.packs.resources.ClasspathResourceManager;

public final class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    private Language() {
        for (var resource : new ClasspathResourceManager("assets").m_214159_("lang", id -> id.m_135815_().endsWith("/en_us.json")).values()) {
            try (Reader r = resource.m_215508_()) {
                JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static synchronized Language m_128107_() {
        if (instance == null) instance = new Language();
        return instance;
    }

    /** The translation of the key with its arguments filled in, or the key when it has none. */
    public String translate(String key, Object[] args) {
        String template = entries.get(key);
        if (template == null) return key;
        try {
            return String.format(Locale.ROOT, template, args);
        } catch (IllegalFormatException e) {
            return template;
        }
    }
}
