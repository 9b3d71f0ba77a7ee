/*
 * Keeps the ids of read guide pages in memory and stores them in a JSON file of the form
 * {"read":[...]}. mark, has and countIn work on the in-memory set only, so load and save have to
 * be called to persist it. Both load and save swallow I/O failures.
 */
package com.lanrito.bookbinder.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Ids of the guide pages that have been read, kept in a JSON file. */
public final class ReadLog {

    /**
     * Insertion order is kept, so a saved file lists pages in the order they were first marked.
     */
    private final Set<String> read = new LinkedHashSet<>();

    /**
     * Returns false when the page was already marked, leaving the set unchanged.
     */
    public boolean mark(String page) { return read.add(page); }

    public boolean has(String page) { return read.contains(page); }

    public int countIn(Collection<String> pages) {
        int n = 0;
        // A page listed twice in the argument is counted twice.
        for (String p : pages) if (read.contains(p)) n++;
        return n;
    }

    /** Share of read pages, at most 1; 0 when there are no pages. */
    public static float fraction(int read, int total) {
        // Example: 3 of 4 gives 0.75, and 5 of 4 is capped at 1.
        return total <= 0 ? 0f : Math.min(1f, (float) read / total);
    }

    /** Loads the log, or an empty one when the file is missing or unreadable. */
    public static ReadLog load(Path file) {
        ReadLog log = new ReadLog();
        if (!Files.isRegularFile(file)) return log;
        try {
            JsonObject json = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
            if (json.has("read")) {
                // Entries added before a bad element stay in the log, because the exception only
                // stops the loop.
                for (JsonElement e : json.getAsJsonArray("read")) log.read.add(e.getAsString());
            }
        } catch (IOException | RuntimeException ignored) {
            // An unreadable log loads as what was read so far.
        }
        return log;
    }

    public void save(Path file) {
        JsonObject json = new JsonObject();
        JsonArray arr = new JsonArray();
        read.forEach(arr::add);
        json.add("read", arr);
        try {
            // Overwrites the whole file with the current set.
            Files.writeString(file, json.toString(), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
            // A failed write is ignored.
        }
    }
}
