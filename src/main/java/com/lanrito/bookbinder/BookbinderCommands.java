/*
 * Registers a /bookbinder export parts command. The command encodes every registered part
 * definition with PartCodecs and writes them all into one pretty-printed JSON file. The handler
 * calls exportParts, then reports the number of written entries back to the source, or an error
 * message if the write fails.
 */
package com.lanrito.bookbinder;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;

public final class BookbinderCommands {

    /**
     * Resolved against the root passed to exportParts; its folder is created if it is missing.
     */
    public static final String EXPORT_FILE = "bookbinders_almanac/parts_export.json";

    private BookbinderCommands() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // A level-2 check on the source guards every subcommand below.
        dispatcher.register(Commands.m_82127_("bookbinder")
                .requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("export")
                        .then(Commands.m_82127_("parts")
                                .executes(ctx -> {
                                    var source = ctx.getSource();
                                    try {
                                        var result = exportParts(source.m_81377_().m_6237_().toPath(),
                                                source.m_5894_());
                                        source.m_288197_(() -> Component.m_237110_(
                                                "command.bookbinders_almanac.export",
                                                result.count(), result.file().toString()), true);
                                        // The entry count is also the command's result value, so
                                        // an export of zero parts returns 0, the same as a
                                        // failure.
                                        return result.count();
                                    } catch (IOException e) {
                                        source.m_81352_(Component.m_237110_(
                                                "command.bookbinders_almanac.export_failed", e.getMessage()));
                                        return 0;
                                    }
                                }))));
    }

    public record Export(int count, Path file) {
    }

    /** Encodes every registered part as JSON and writes it to EXPORT_FILE under the given root. */
    public static Export exportParts(Path root, HolderLookup.Provider registries) throws IOException {
        var out = new JsonObject();
        for (var entry : Parts.all(registries)) {
            // Entries whose encoding fails are skipped silently. Each key is the part id as a
            // string, so the count returned below covers only the entries actually written.
            PartCodecs.CODEC.encodeStart(JsonOps.INSTANCE, entry.getValue()).result()
                    .ifPresent(json -> out.add(entry.getKey().toString(), json));
        }
        var file = root.resolve(EXPORT_FILE);
        // Does not fail if the folder already exists. The write that follows then replaces any
        // earlier export in full.
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(out),
                StandardCharsets.UTF_8);
        return new Export(out.size(), file);
    }
}
