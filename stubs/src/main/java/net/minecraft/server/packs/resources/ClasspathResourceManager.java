// Stand-in for the game's pack resource manager (host API not served here): reads the packs found on
package net.minecraft.server.packs.resources;
// the class path under one root ("assets" for client resources, "data" for data packs).

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class ClasspathResourceManager implements ResourceManager {
    private final String root;

    public ClasspathResourceManager(String root) { this.root = root; }

    @Override
    public Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> out = new TreeMap<>(java.util.Comparator.comparing(ResourceLocation::toString));
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources(root))) {
                // Packs inside jars are skipped; only folders on the class path are read.
                if (!url.getProtocol().equals("file")) continue;
                Path base = Path.of(url.toURI());
                try (Stream<Path> namespaces = Files.list(base)) {
                    for (Path ns : (Iterable<Path>) namespaces::iterator) {
                        Path dir = ns.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            files.filter(Files::isRegularFile).forEach(f -> {
                                String path = ns.relativize(f).toString().replace('\\', '/');
                                ResourceLocation id = ResourceLocation.m_135820_(ns.getFileName() + ":" + path);
                                // The first class path entry wins a clash, whereas the game's
                                // manager gives the highest-priority pack's file.
                                if (id != null && filter.test(id)) out.putIfAbsent(id, new Resource(() -> Files.newInputStream(f)));
                            });
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
