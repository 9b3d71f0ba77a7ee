// Stand-in for net.minecraft.server.packs.resources.Resource (host API not served here).
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

public class Resource {
    private final IoSupplier<InputStream> stream;
    public Resource(IoSupplier<InputStream> stream) { this.stream = stream; }
    public InputStream m_215507_() throws IOException { return stream.get(); }
    public java.io.BufferedReader m_215508_() throws IOException {
        return new java.io.BufferedReader(new java.io.InputStreamReader(stream.get(), java.nio.charset.StandardCharsets.UTF_8));
    }

    @FunctionalInterface
    public interface IoSupplier<T> { T get() throws IOException; }
}
